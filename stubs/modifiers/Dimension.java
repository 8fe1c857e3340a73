/* Made-up name of Glance's Dimension: FILL is Fill. */
package modifiers;

public final class Dimension {
    /**
     * Only Fill exists in this stub, while Glance's Dimension also has Wrap, Expand, Dp and
     * resource sizes.
     */
    public static final Dimension FILL = new Dimension();

    private Dimension() {}
}
