/* Obfuscated name of Glance's ColorFilter: a tint. */
package w0;

import androidx.glance.ColorFilter;

public final class c_2 {
    public final ColorFilter real;

    public c_2(o_2 tint) {
        this.real = ColorFilter.Companion.tint(tint.tint.provider());
    }
}
