/* Made-up name of Glance's actionParametersOf. */
package helpers;

import actions.Parameter;
import actions.Parameters;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;

public final class Helpers {
    private Helpers() {}

    public static Parameters actionParametersOf(Parameter... pairs) {
        ActionParameters.Pair<?>[] real = new ActionParameters.Pair<?>[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].real;
        }
        return new Parameters(ActionParametersKt.actionParametersOf(real));
    }
}
