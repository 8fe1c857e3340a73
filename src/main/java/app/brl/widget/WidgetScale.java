package app.brl.widget;

/**
 * Widget size presets: a text size base ({@link #fontSize}) and a spacing base ({@link #spacing}).
 * {@link #DEFAULT} is ROOMY.
 */
public enum WidgetScale {
    TINY(11, 10),
    COMPACT(12, 11),
    MEDIUM(13, 12),
    ROOMY(15, 13),
    BIG(17, 15),
    HUGE(20, 17);

    public static final Companion INSTANCE = new Companion();
    /**
     * Font size and spacing grow together from TINY to HUGE. statusIcon draws its marker at
     * spacing * 1.5, so ROOMY gives 19.5.
     */
    public static final WidgetScale DEFAULT = WidgetScale.ROOMY;
    public final int fontSize;
    public final int spacing;

    WidgetScale(int fontSize, int spacing) {
        this.fontSize = fontSize;
        this.spacing = spacing;
    }

    /** The preset for this device: one step smaller when the font scale is already large. */
    public static WidgetScale from(android.content.Context context) {
        return app.widget.WidgetHelpers.isLargeFontScale(context) ? MEDIUM : DEFAULT;
    }

    public static final class Companion {}
}
