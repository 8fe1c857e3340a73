/* Obfuscated name of Kotlin's null-check intrinsics; hands on to kotlin.jvm.internal.Intrinsics. */
package Y3;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {}

    /** checkNotNullExpressionValue, expression text first. */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter, parameter name first. */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
