/* Made-up name of Compose's TextUnit (a packed sp value). */
package units;

public final class TextSize {
    public final long packed;

    public TextSize(long packed) {
        this.packed = packed;
    }

    /** The number of sp. */
    public float value() {
        // The unit-type bits are ignored, so an em or unspecified size is read as if it were sp.
        return Float.intBitsToFloat((int) packed);
    }
}
