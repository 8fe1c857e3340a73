/*
 * resolve builds the same WidgetTheme on every call from WidgetTheme's default constants. Its
 * context argument is not read.
 */
package r4;

import android.content.Context;

import app.brl.widget.WidgetTheme;
import colorvalues.ColorValue;

/** The widgets' palette: the default tint, accent and done colours, the accent also marking deadlines. */
public final class ThemeResolver {
    private ThemeResolver() {}

    public static WidgetTheme resolve(Context context) {
        return new WidgetTheme(new ColorValue(WidgetTheme.tintDefault), WidgetTheme.accentDefault, WidgetTheme.accentDefault,
                WidgetTheme.doneDefault);
    }
}
