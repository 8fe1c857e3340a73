/*
 * Obfuscated name shared by several library helpers. Instances: the emoji library's metadata
 * loading callback (told of the loaded font, or of the failure). Static: Glance's Row (`a`).
 */
package x1;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class V {
    /** The font metadata was loaded. */
    public abstract void loaded(byte[] fontData);

    /** Loading failed. */
    public abstract void M(Throwable throwable);

    /** Row(modifier, verticalAlignment, content), as compiled: composer, changed flags, defaults mask. */
    public static void a(w0.m_2 modifier, int verticalAlignment, ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        a.a_2.row(modifier, verticalAlignment, content, composer, changed, defaults);
    }
}
