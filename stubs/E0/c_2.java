/* Obfuscated name of Glance's Alignment: `e` centre, `f` bottom end. */
package E0;

import androidx.glance.layout.Alignment;

public final class c_2 {
    public static final c_2 e = new c_2(Alignment.Companion.getCenter());
    public static final c_2 f = new c_2(Alignment.Companion.getBottomEnd());
    public final Alignment real;

    private c_2(Alignment real) {
        this.real = real;
    }
}
