/*
 * Made-up name of Glance's layout modifiers as the compiled fragments call them: size, fill, height,
 * width, corner radius, padding, background, and the widgets' padding for a context (8dp when the
 * font scale is large, 12dp otherwise).
 */
package support;

import android.content.Context;
import app.widget.WidgetHelpers;
import colorsources.ColorSource;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import modifiers.PaddingValue;

public final class Layouts {
    private Layouts() {}

    public static Modifier size(float side) {
        return ModifierCompanion.INSTANCE.size(side);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.fillMaxSize();
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier.fillMaxWidth();
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.height(height);
    }

    public static Modifier width(float width) {
        return ModifierCompanion.INSTANCE.width(width);
    }

    public static Modifier cornerRadius(Modifier modifier, float radius) {
        return modifier.cornerRadius(radius);
    }

    /** padding(bottom = …), the other sides left at 0 (mask 11). */
    public static Modifier paddingBottom(Modifier modifier, float bottom, float unused, int mask) {
        // The mask and the second float are ignored, so only bottom is set and the other sides are
        // always 0, whatever the mask selects.
        return modifier.padding(0, 0, 0, bottom);
    }

    /** A padding value in dp. */
    public static PaddingValue padding(int dp) {
        return new PaddingValue(dp);
    }

    public static Modifier background(Modifier modifier, ColorSource color) {
        return modifier.background(color);
    }

    public static Modifier contextPadding(Context context) {
        float padding = WidgetHelpers.isLargeFontScale(context) ? 8 : 12;
        return ModifierCompanion.INSTANCE.padding(padding, padding, padding, padding);
    }
}
