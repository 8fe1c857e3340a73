/* Made-up long name of Glance's ActionParameters; the same class as x0.f_2. */
package actions;

import androidx.glance.action.ActionParameters;

public class Parameters extends x0.f_2 {
    public Parameters(ActionParameters real) {
        super(real);
    }
}
