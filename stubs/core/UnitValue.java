/* Made-up long name of Kotlin's Unit: INSTANCE is the same object as L3.h_2.a. */
package core;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = L3.h_2.a;

    private UnitValue() {}
}
