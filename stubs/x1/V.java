/* Stand-in for the emoji library's metadata loading callback (told of the loaded font, or of the failure). */
package x1;

public abstract class V {
    /** The font metadata was loaded. */
    public abstract void loaded(byte[] fontData);

    /** Loading failed. */
    public abstract void M(Throwable throwable);
}
