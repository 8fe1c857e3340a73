/*
 * Obfuscated name shared by several library helpers. Instances: the emoji library's metadata
 * loading callback (told of the loaded font, or of the failure). Statics: Kotlin's listOf.
 */
package x1;

import java.util.List;

public abstract class V {
    /** The font metadata was loaded. */
    public abstract void loaded(byte[] fontData);

    /** Loading failed. */
    public abstract void M(Throwable throwable);

    /** listOf(element). */
    public static <T> List<T> L(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
