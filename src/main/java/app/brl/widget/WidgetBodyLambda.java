/*
 * Calls owner.TodayList again with the list result, theme, scale and header and done flags
 * captured at construction, taking a composer and a changed value as its two arguments.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetBodyLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final TodayWidgetVariant owner;
    public final TaskListResult items;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    public final boolean showHeader;
    public final boolean showDone;

    public WidgetBodyLambda(TodayWidgetVariant owner, TaskListResult items, WidgetTheme theme, WidgetScale scale, boolean showHeader, boolean showDone, int changed, int index) {
        this.index = index;
        this.owner = owner;
        this.items = items;
        this.theme = theme;
        this.scale = scale;
        this.showHeader = showHeader;
        this.showDone = showDone;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The index chooses a branch, but both branches make the identical TodayList call.
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // The flags come from the fixed value 393, not from changedObj, so every call
                    // passes TodayList the same changed flags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(393);
                    owner.TodayList(items, theme, scale, showHeader, showDone, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(393);
                    owner.TodayList(items, theme, scale, showHeader, showDone, composer, flags);
                    break;
                }
        }
        // Returns Unit.INSTANCE whatever the index.
        return Unit.INSTANCE;
    }
}
