/* Made-up name of Glance's ImageProvider for a drawable resource. */
package images;

import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;

public final class ImageResource {
    public final ImageProvider real;

    public ImageResource(int drawable) {
        this.real = ImageKt.ImageProvider(drawable);
    }
}
