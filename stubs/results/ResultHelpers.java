/* Made-up long name of Kotlin's Result helpers; forwards to I1.f_2. */
package results;

public final class ResultHelpers {
    private ResultHelpers() {}

    public static void throwOnFailure(Object result) {
        I1.f_2.T(result);
    }

    public static Object createFailure(Throwable exception) {
        return new core.ResultFailure(exception);
    }
}
