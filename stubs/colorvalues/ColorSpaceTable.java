/* Made-up name of Compose's colour spaces by id, as packed colours index them (the widgets' colours are sRGB). */
package colorvalues;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import java.util.Arrays;

public final class ColorSpaceTable {
    public static final ColorSpace[] BY_ID = new ColorSpace[64];

    static {
        // Every id maps to sRGB, unlike Compose's table of distinct spaces.
        Arrays.fill(BY_ID, ColorSpaces.INSTANCE.getSrgb());
    }

    private ColorSpaceTable() {}
}
