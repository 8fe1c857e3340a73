/*
 * Draws one lazy-list item by index, using Compose changed-flag bookkeeping to skip work when
 * nothing changed. Bits in mask 6 describe the item scope and bits in mask 48 describe the index.
 * When the caller left a group unset, the composer is asked whether that argument changed, adding
 * 2 or 4 for the scope and 16 or 32 for the index. The item is skipped only if dirty & 147 equals
 * 146 and the composer is skipping.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import lazylists.LazyItemArea;
import java.util.List;

public final class TaskListItemContent extends Lambda<Object>
        implements Function4<Object, Integer, Object, Integer, Object> {
    public final WidgetTheme colors;
    public final WidgetScale dimens;
    public final List items;
    public final TodayWidgetVariant renderer;

    public TaskListItemContent(List list, TodayWidgetVariant todayWidgetVariant, WidgetTheme widgetTheme, WidgetScale widgetScale) {
        super(4);
        this.items = list;
        this.renderer = todayWidgetVariant;
        this.colors = widgetTheme;
        this.dimens = widgetScale;
    }

    @Override
    public final Object invoke(Object itemScopeObj, Integer indexObj, Object composerObj, Integer changedObj) {
        LazyItemArea lazyItemScope = (LazyItemArea) itemScopeObj;
        int index = indexObj.intValue();
        Composer composer = (Composer) composerObj;
        int changed = changedObj.intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Worked example: changed = 128 with both arguments reported unchanged gives dirty = 128 |
        // 2 | 16 = 146, which matches and skips. A changed index adds 32 instead of 16, giving
        // 162, so the row is drawn.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // items.get(index) relies on index staying below the list size that was registered
            // with the lazy list.
            Habit habit = (Habit) this.items.get(index);
            composer.startReplaceableGroup(-1335350274);
            this.renderer.TaskRow(habit, this.colors, this.dimens, composer, 384);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
