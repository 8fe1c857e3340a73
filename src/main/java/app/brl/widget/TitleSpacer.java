/*
 * Draws a square box filled with accentGradient, with corner radius 2, holding
 * ComposableHolder.FOUR. Its side is 3 units less than the stored width.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import support.Containers;
import support.Layouts;

public final class TitleSpacer implements Function2<Object, Object, Object> {
    public final float width;

    public TitleSpacer(float width) {
        this.width = width;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
            // For example, width 16 gives a 13-unit square.
            Containers.box(Layouts.cornerRadius(Layouts.background(Layouts.size(this.width - 3), WidgetSections.accentGradient), 2), null, ComposableHolder.FOUR, composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
