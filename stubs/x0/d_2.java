/* Obfuscated name of Glance's ActionParameters.Pair (key to value). */
package x0;

import androidx.glance.action.ActionParameters;

public class d_2 {
    public final ActionParameters.Pair<?> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public d_2(ActionParameters.Key key, Object value) {
        this.real = key.to(value);
    }
}
