/* Obfuscated name of Kotlin's Unit: `a` is its instance. */
package L3;

import kotlin.Unit;

public final class h_2 {
    public static final Unit a = Unit.INSTANCE;

    private h_2() {}
}
