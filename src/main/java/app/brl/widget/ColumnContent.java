/*
 * Draws the inside of a column for a composable caller that passes the column scope, composer and
 * change flags. It places a 44-unit square, filled with the theme's accent colour and given a
 * corner radius of 22, that holds MIC_BLOCK centred. An 8-unit vertical spacer and the fixed label
 * follow. The change flags are read but never used to skip, so every call draws all three parts.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.TextUnitKt;
import colorvalues.FixedColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import scopes.ColumnArea;
import spacing.Spacers;
import support.Alignments;
import support.Containers;
import support.Layouts;
import textstyles.FontWeightValue;
import textstyles.LabelStyle;
import units.TextSize;

public final class ColumnContent implements Function3<Object, Object, Object, Object> {
    /**
     * Only its accent value is read here, for the square's fill.
     */
    public final WidgetTheme theme;

    public ColumnContent(WidgetTheme model) {
        this.theme = model;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnArea columnScope = (ColumnArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // A null scope throws at once, before anything is added to the composition.
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        float sizeDp = 44;
        Modifier iconSized = Layouts.size(sizeDp);
        // The background is applied to the sized modifier before the corner radius wraps both, so
        // the fill takes the rounded shape.
        iconSized = Layouts.cornerRadius(Layouts.background(iconSized, new FixedColor(theme.accent)), 22);
        ComposableLambda micBlock = MicBlockHolder.MIC_BLOCK;
        // Alignments.CENTER places the shared MIC_BLOCK content in the middle of the 44-unit
        // square.
        Containers.box(iconSized, Alignments.CENTER, micBlock, composer, 384, 0);
        Spacers.spacer(Layouts.height(ModifierCompanion.INSTANCE, 8), composer, 0);
        // Fixed size 13, independent of WidgetScale, unlike the rows that read fontSize.
        Containers.text("Soplo", null, new LabelStyle(WidgetSections.deadlineGradient, new TextSize(TextUnitKt.getSp(13)), new FontWeightValue(500), null, 120), 0, composer, 6, 10);
        return Unit.INSTANCE;
    }
}
