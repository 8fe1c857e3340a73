/* Obfuscated name of Kotlin's Result helpers: `T` is throwOnFailure, `o` createFailure. */
package I1;

public final class f_2 {
    private f_2() {}

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The failure value a result holds for exception. */
    public static Object o(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
