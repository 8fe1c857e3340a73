/* Obfuscated name of Glance's ImageProvider for a drawable resource. */
package w0;

import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;

public final class a_2 {
    public final ImageProvider real;

    public a_2(int drawable) {
        this.real = ImageKt.ImageProvider(drawable);
    }
}
