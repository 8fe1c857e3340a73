/* Obfuscated name of Kotlin's collection helpers: `j0` is throwIndexOverflow. */
package M3;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {}

    public static void j0() {
        CollectionsKt.throwIndexOverflow();
    }
}
