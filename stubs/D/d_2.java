/* Obfuscated name of Compose's colour spaces by id, as packed colours index them (the widgets' colours are sRGB). */
package D;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import java.util.Arrays;

public final class d_2 {
    public static final ColorSpace[] f = new ColorSpace[64];

    static {
        Arrays.fill(f, ColorSpaces.INSTANCE.getSrgb());
    }

    private d_2() {}
}
