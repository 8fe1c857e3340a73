/*
 * Lays out one row inside a row scope. It draws the theme's icon from WidgetSections, a 6-unit
 * gap, and the main text one size step above the base. A spacer given the row's weight follows,
 * then a warning glyph and 4-unit gap when error is set, then an optional subtitle in the theme's
 * accent colour at the base fontSize. The change flags are read but never used to skip.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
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

public final class ItemRow implements Function3<Object, Object, Object, Object> {
    public final WidgetTheme theme;
    public final WidgetScale scale;
    public final String text;
    /**
     * When true, a warning glyph in the done colour is drawn after the weighted spacer.
     */
    public final boolean error;
    /**
     * May be null, in which case nothing is drawn after the optional warning.
     */
    public final String subtitle;

    public ItemRow(WidgetTheme model, WidgetScale state, String text, boolean error, String subtitle) {
        this.theme = model;
        this.scale = state;
        this.text = text;
        this.error = error;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowArea rowScope = (RowArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        // The icon is drawn first, so it always leads the row whatever the text, warning or
        // subtitle.
        WidgetSections.INSTANCE.icon(this.theme, composer, 0);
        Spacers.spacer(Layouts.width(6), composer, 0);
        DayNightColor labelColor = WidgetSections.deadlineGradient;
        // Row text is one step larger than the base size, for example fontSize 12 gives 13.
        int fontDim = this.scale.fontSize + 1;
        long fontSize = TextUnitKt.getSp(fontDim);
        Containers.text(this.text, null, new LabelStyle(labelColor, new TextSize(fontSize), new FontWeightValue(500), null, 120), 1, composer, 3072, 2);
        Spacers.spacer(rowScope.weight(), composer, 0);
        // The replaceable group brackets only the optional warning, so whether it appears depends
        // on error alone. The pair must stay around the if.
        composer.startReplaceableGroup(-218556608);
        if (this.error) {
            // The glyph is sized from scale.spacing rather than fontSize. For example, spacing 14
            // gives a 14sp glyph beside 13sp text when fontSize is 12.
            long warningSize = TextUnitKt.getSp(this.scale.spacing);
            Containers.text("\u26a0", null, new LabelStyle(WidgetSections.doneGradient, new TextSize(warningSize), null, null, 124), 0, composer, 6, 10);
            Spacers.spacer(Layouts.width(4), composer, 0);
        }
        composer.endReplaceableGroup();
        String subtitle = this.subtitle;
        if (subtitle != null) {
            FixedColor subtitleColor = new FixedColor(this.theme.accent);
            long subtitleSize = TextUnitKt.getSp(this.scale.fontSize);
            // The subtitle uses the base fontSize, one step smaller than the main text. For
            // example, fontSize 12 gives a 12sp subtitle next to 13sp text.
            Containers.text(subtitle, null, new LabelStyle(subtitleColor, new TextSize(subtitleSize), new FontWeightValue(500), null, 120), 0, composer, 0, 10);
        }
        return Unit.INSTANCE;
    }
}
