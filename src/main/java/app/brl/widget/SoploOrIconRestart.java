/*
 * Replays one of two composables that take only a theme: a TodayWidgetVariant's VariantZeroContent
 * or a WidgetSections' icon. kind picks which one, and the stored theme is passed to it.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoploOrIconRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final WidgetTheme theme;

    /**
     * The changed int is not kept; only target, theme and kind are stored. This is why the replay
     * can only use a fixed flag word.
     */
    public SoploOrIconRestart(Object target, WidgetTheme widgetTheme, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.theme = widgetTheme;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Kind 0 needs target to be a TodayWidgetVariant and calls VariantZeroContent. Any other kind
        // needs a WidgetSections and calls icon. Both always pass updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((TodayWidgetVariant) this.target).VariantZeroContent(this.theme, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ((WidgetSections) this.target).icon(this.theme, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
