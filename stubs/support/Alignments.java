/* Made-up name of Glance's Alignment: CENTER and BOTTOM_END. */
package support;

import androidx.glance.layout.Alignment;

public final class Alignments {
    /**
     * Only these two of Glance's nine alignments exist in this stub.
     */
    public static final Alignments CENTER = new Alignments(Alignment.Companion.getCenter());
    public static final Alignments BOTTOM_END = new Alignments(Alignment.Companion.getBottomEnd());
    public final Alignment real;

    private Alignments(Alignment real) {
        this.real = real;
    }
}
