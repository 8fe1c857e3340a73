/* Made-up long name of merged helpers: sp and actionParametersOf (forward to J1.o_2). */
package helpers;

import actions.Parameter;
import actions.Parameters;

public final class Helpers {
    private Helpers() {}

    public static long sp(int value) {
        return J1.o_2.r(value);
    }

    public static Parameters actionParametersOf(Parameter... pairs) {
        return new Parameters(J1.o_2.t(pairs).real);
    }
}
