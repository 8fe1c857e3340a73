/*
 * Draws one text as a composable lambda that takes the composer and change flags. The style is
 * picked by the kind stored at construction. Both styles take their size in sp from
 * scale.fontSize, so fontSize 12 gives 12sp text in either branch.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import support.Containers;
import textstyles.FontWeightValue;
import textstyles.LabelStyle;
import units.TextSize;

public final class LabelText implements Function2<Object, Object, Object> {
    public final int kind;
    public final String text;
    public final WidgetScale scale;

    /**
     * Kind is stored as given. 0 picks the bold accent branch, and every other value takes the
     * default branch.
     */
    public LabelText(String text, WidgetScale widgetScale, int kind) {
        this.kind = kind;
        this.text = text;
        this.scale = widgetScale;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Kind 0 draws the text with accentGradient and FontWeightValue(700). Both kinds size the text
        // from scale.fontSize.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The text is drawn unless the low two bits of the flags equal 2 and the composer
                // is skipping. For example, flags 3 have low bits 3, so they draw even while
                // skipping is on.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Containers.text(this.text, null, new LabelStyle(WidgetSections.accentGradient, new TextSize(TextUnitKt.getSp(this.scale.fontSize)), new FontWeightValue(700), null, 56), 0, composer, 0, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any other kind uses doneGradient with no FontWeightValue argument and 124 in place of 56.
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Containers.text(this.text, null, new LabelStyle(WidgetSections.doneGradient, new TextSize(TextUnitKt.getSp(this.scale.fontSize)), null, null, 124), 0, composer2, 0, 10);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
