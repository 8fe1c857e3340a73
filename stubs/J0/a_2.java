/* Obfuscated name of Glance's ColorProvider. */
package J0;

import androidx.glance.unit.ColorProvider;

public interface a_2 {
    ColorProvider provider();
}
