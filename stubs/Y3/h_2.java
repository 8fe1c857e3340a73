/* Obfuscated name of Kotlin's null-check intrinsics; hands on to kotlin.jvm.internal.Intrinsics. */
package Y3;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {}

    /** areEqual: both null, or equal. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue, expression text first. */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter, parameter name first. */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
