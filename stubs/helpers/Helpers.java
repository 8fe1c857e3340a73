/* Made-up long name of Glance's actionParametersOf (forwards to J1.o_2). */
package helpers;

import actions.Parameter;
import actions.Parameters;

public final class Helpers {
    private Helpers() {}

    public static Parameters actionParametersOf(Parameter... pairs) {
        return new Parameters(J1.o_2.t(pairs).real);
    }
}
