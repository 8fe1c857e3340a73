/* Obfuscated name of Compose's DpSize accessors on its packed value: `a` height, `b` width (dp). */
package E;

public final class b_2 {
    private b_2() {}

    /** Packs a size as DpSize does: width in the high 32 bits, height in the low. */
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static float a(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }
}
