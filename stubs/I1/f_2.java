/*
 * Obfuscated name shared by several library helpers: Kotlin's Result helpers (`T` throwOnFailure,
 * `o` createFailure), coerceIn (`k`) and Glance's Image (`b`).
 */
package I1;

public final class f_2 {
    private f_2() {}

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** value.coerceIn(minimum, maximum) */
    public static int k(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Image(provider, modifier, contentScale, colorFilter) */
    public static void b(w0.a_2 provider, w0.m_2 modifier, int contentScale, w0.c_2 colorFilter,
            androidx.compose.runtime.Composer composer, int changed) {
        a.a_2.image(provider, modifier, contentScale, colorFilter, composer, changed);
    }

    /** The failure value a result holds for exception. */
    public static Object o(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
