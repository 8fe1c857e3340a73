/* Made-up long name of Glance's ActionParameters.Pair; the same class as x0.d_2. */
package actions;

import androidx.glance.action.ActionParameters;

public class Parameter extends x0.d_2 {
    @SuppressWarnings("rawtypes")
    public Parameter(ActionParameters.Key key, Object value) {
        super(key, value);
    }
}
