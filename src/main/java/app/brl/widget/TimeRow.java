/*
 * Draws one list entry as a row. It shows the entry's time, or "--:--" when the time string is
 * empty, then a 6-unit gap. Next comes a marker: "=" in the theme's accent colour when the entry's
 * thought flag is set, or "-" in the done colour otherwise. Another 6-unit gap and the entry's
 * content follow. The change flags are read but never used to skip.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import colorsources.ColorSource;
import colorsources.DayNightColor;
import colorvalues.FixedColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import scopes.RowArea;
import spacing.Spacers;
import support.Containers;
import support.Layouts;
import textstyles.FontWeightValue;
import textstyles.LabelStyle;
import units.TextSize;

public final class TimeRow implements Function3<Object, Object, Object, Object> {
    public final BrlEntry row;
    public final WidgetScale scale;
    public final WidgetTheme palette;

    public TimeRow(BrlEntry row, WidgetScale state, WidgetTheme palette) {
        this.row = row;
        this.scale = state;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowArea rowScope = (RowArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        // Only an empty string selects the placeholder. A null time would throw when length() is
        // called.
        String time = row.time.length() == 0 ? "--:--" : row.time;
        DayNightColor borderBrush = WidgetSections.doneGradient;
        WidgetScale widgetScale = scale;
        int textDim = widgetScale.fontSize;
        // The time is sized from scale.spacing, while the marker and content use fontSize. For
        // example, spacing 14 and fontSize 12 give a 14sp time beside 12sp text.
        Containers.text(time, null, new LabelStyle(borderBrush, new TextSize(TextUnitKt.getSp(widgetScale.spacing)), new FontWeightValue(500), null, 56), 0, composer, 0, 10);
        float spacerDp = 6;
        Spacers.spacer(Layouts.width(spacerDp), composer, 0);
        boolean selected = row.thought;
        String strokeStyle = selected ? "=" : "-";
        // The same flag picks both the glyph and its colour, so "=" always appears in accent and
        // "-" in the done colour.
        ColorSource strokeSpec = selected ? new FixedColor(palette.accent) : borderBrush;
        Containers.text(strokeStyle, null, new LabelStyle(strokeSpec, new TextSize(TextUnitKt.getSp(textDim)), new FontWeightValue(700), null, 56), 0, composer, 0, 10);
        Spacers.spacer(Layouts.width(spacerDp), composer, 0);
        // The content style sets no font weight, unlike the time and marker, which both pass one.
        Containers.text(row.content, null, new LabelStyle(WidgetSections.deadlineGradient, new TextSize(TextUnitKt.getSp(textDim)), null, null, 124), 2, composer, 3072, 2);
        return Unit.INSTANCE;
    }
}
