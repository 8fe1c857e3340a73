/* Obfuscated name of Kotlin's Result helpers: `T` is throwOnFailure. */
package I1;

public final class f_2 {
    private f_2() {}

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
