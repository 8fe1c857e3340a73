/* Obfuscated name of the tint colour a colour filter is built from. */
package w0;

import colorvalues.FixedColor;

public final class o_2 {
    public final FixedColor tint;

    public o_2(FixedColor tint) {
        this.tint = tint;
    }
}
