package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import support.Containers;

/**
 * Holds two variants picked by slot: slot 0 wraps a QuickAddColumn built from theme and scale, and
 * any other slot draws a single "+" link button.
 */
public final class ToolbarContent implements Function2<Object, Object, Object> {
    public final int slot;
    public final WidgetTheme theme;
    public final WidgetScale scale;

    public ToolbarContent(WidgetTheme widgetTheme, WidgetScale widgetScale, int slot) {
        this.slot = slot;
        this.theme = widgetTheme;
        this.scale = widgetScale;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.slot) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The body is skipped, and skipToGroupEnd called instead, only when the low two bits
                // of the int argument equal 2 and getSkipping() returns true.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Containers.column(null, 0, 2, ComposableLambdaKt.composableLambda(composer, -180276149, true, new QuickAddColumn(this.theme, this.scale)), composer, 3072, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The last argument is a fixed flag word passed through to openLinkButton as
                    // is.
                    WidgetSections.INSTANCE.openLinkButton("+", "A\u00f1adir una tarea", "lumbre://quick-add", this.theme, this.scale, composer2, 25014);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
