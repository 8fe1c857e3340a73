/* Made-up name of Compose's DpSize accessors on its packed value (dp). */
package units;

public final class DpSizes {
    private DpSizes() {}

    /** Packs a size as DpSize does: width in the high 32 bits, height in the low. */
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }
}
