/*
 * Replays WidgetSections.divider for a restarted scope, using the sections instance and flag word
 * given to the constructor.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerRestart implements Function2<Object, Object, Object> {
    public final WidgetSections sections;
    /**
     * The flag word the replay is built from. The changed int that invoke receives is cast and
     * then dropped.
     */
    public final int changed;

    public DividerRestart(WidgetSections widgetSections, int changed) {
        this.sections = widgetSections;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Flag word with bit 0 set, for example 2 becomes 3, passed on to divider.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.sections.divider(composer, flags);
        return Unit.INSTANCE;
    }
}
