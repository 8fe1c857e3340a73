/* Obfuscated name of Compose's TextUnit (a packed sp value). */
package E;

public class c_2 {
    public final long packed;

    public c_2(long packed) {
        this.packed = packed;
    }

    /** The number of sp. */
    public float value() {
        return Float.intBitsToFloat((int) packed);
    }
}
