/*
 * Captured composable block that draws one entry row: when Compose invokes it, it passes the held
 * entry, theme, scale and elevation to the owner's ItemRow along with fresh changed flags.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrlEntryBlock implements Function2<Object, Object, Object> {
    public final WidgetScale scale;
    public final WidgetTheme theme;
    public final float elevation;
    public final BrlEntry entry;
    public final TodayGlanceWidget owner;

    public BrlEntryBlock(TodayGlanceWidget owner, BrlEntry entry,
                         WidgetTheme modifier, WidgetScale state, float elevation, int i) {
        this.owner = owner;
        this.entry = entry;
        this.theme = modifier;
        this.scale = state;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        // The changed mask passed on comes from a fixed value through updateChangedFlags, not from
        // changedObj, which is never read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        owner.ItemRow(entry, theme, scale, elevation, composer, changed);

        return Unit.INSTANCE;
    }
}
