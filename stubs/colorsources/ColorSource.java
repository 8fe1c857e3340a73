/* Made-up name of Glance's ColorProvider. */
package colorsources;

import androidx.glance.unit.ColorProvider;

public interface ColorSource {
    ColorProvider provider();
}
