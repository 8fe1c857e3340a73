/* Made-up name of the tint colour a colour filter is built from. */
package images;

import colorvalues.FixedColor;

public final class Tint {
    public final FixedColor tint;

    public Tint(FixedColor tint) {
        this.tint = tint;
    }
}
