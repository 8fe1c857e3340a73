/* Made-up name of Glance's ColorFilter: a tint. */
package images;

import androidx.glance.ColorFilter;

public final class TintFilter {
    public final ColorFilter real;

    public TintFilter(Tint tint) {
        this.real = ColorFilter.Companion.tint(tint.tint.provider());
    }
}
