/* Made-up name of Glance's ActionParameters.Pair (key to value). */
package actions;

import androidx.glance.action.ActionParameters;

public final class Parameter {
    public final ActionParameters.Pair<?> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Parameter(ActionParameters.Key key, Object value) {
        this.real = key.to(value);
    }
}
