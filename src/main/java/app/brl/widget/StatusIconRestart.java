/*
 * Holds the done state, theme and scale of one status icon, so invoke can call
 * WidgetSections.statusIcon again with the composer it receives.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays statusIcon. The flag word is always updateChangedFlags(1), whatever int the constructor
 * received.
 */
public final class StatusIconRestart implements Function2<Object, Object, Object> {
    public final WidgetSections sections;
    public final boolean done;
    public final WidgetTheme theme;
    public final WidgetScale scale;

    /**
     * changed is accepted but not stored, so invoke has no way to use it.
     */
    public StatusIconRestart(WidgetSections widgetSections, boolean done, WidgetTheme theme, WidgetScale scale, int changed) {
        this.sections = widgetSections;
        this.done = done;
        this.theme = theme;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The incoming changed value must be an Integer for the cast below, but its value plays no
        // part.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.sections.statusIcon(this.done, this.theme, this.scale, composer, flags);
        return Unit.INSTANCE;
    }
}
