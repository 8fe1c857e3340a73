/*
 * Replays WidgetSections.spacer with the height, flag word and defaults mask captured at
 * construction, once the restarted scope supplies its composer.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerRestart implements Function2<Object, Object, Object> {
    public final WidgetSections sections;
    public final int height;
    public final int flags;
    public final int defaults;

    /**
     * The arguments come in the order height, changed, defaults. changed is stored as flags and is
     * the only value invoke alters.
     */
    public SpacerRestart(WidgetSections widgetSections, int height, int changed, int defaults) {
        this.sections = widgetSections;
        this.height = height;
        this.flags = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Same rule as the other replays: flags with bit 0 set, for example 4 becomes 5. height and
        // defaults are passed on unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // spacer takes the composer and the flag word before defaults.
        this.sections.spacer(this.height, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
