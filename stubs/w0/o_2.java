/* Obfuscated name of the tint colour a colour filter is built from. */
package w0;

public final class o_2 {
    public final J0.g_2 tint;

    public o_2(J0.g_2 tint) {
        this.tint = tint;
    }
}
