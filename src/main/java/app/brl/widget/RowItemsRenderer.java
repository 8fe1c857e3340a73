/*
 * Renders one row of the week view. It takes at most $columns days from the captured state and
 * puts a spacer 12 wide before every day except the first. Each day is drawn through
 * BrlWidget.renderHabitGroup with the row's weight modifier. Theme, scale and the minimum cell
 * count are fixed at construction and passed unchanged to every day.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import modifiers.Modifier;
import scopes.RowArea;
import spacing.Spacers;
import support.Layouts;

public final class RowItemsRenderer implements Function3<Object, Object, Object, Object> {
    /**
     * The field is typed as TaskListHolder, but invoke casts it to WeekResult, so a holder of any
     * other type fails there with a ClassCastException.
     */
    public final TaskListHolder state$delegate;
    public final int $columns;
    public final BrlWidget $sizing;
    public final WidgetTheme $theme;
    public final WidgetScale $scale;
    public final int $rowMinCells;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowArea this_Row = (RowArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(this_Row, "$this$Row");
        WeekResult weekResult = (WeekResult) this.state$delegate;
        int index = 0;
        // take limits the loop to $columns days. With seven days and $columns 3, only the first
        // three are drawn, and fewer days than $columns just draws them all.
        for (Object dayObj : CollectionsKt.take(weekResult.days, this.$columns)) {
            int i = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DaySummary item = (DaySummary) dayObj;
            // The group is started and ended on every pass, so the composer sees the same group
            // whether or not the spacer inside it is emitted.
            composer.startReplaceableGroup(2110355653);
            if (index > 0) {
                Spacers.spacer(Layouts.width(12), composer, 0);
            }
            composer.endReplaceableGroup();
            Modifier modifier = this_Row.weight();
            BrlWidget brlWidget = this.$sizing;
            WidgetTheme widgetTheme = this.$theme;
            WidgetScale widgetScale = this.$scale;
            // Only the first day, index 0, receives the week's stale flag. Every later day gets
            // false.
            brlWidget.renderHabitGroup(item, widgetTheme, widgetScale, this.$rowMinCells, weekResult.stale && index == 0, modifier, composer, 8);
            index = i;
        }
        return Unit.INSTANCE;
    }

    public RowItemsRenderer(TaskListHolder taskListHolder, int columns, BrlWidget brlWidget, WidgetTheme widgetTheme, WidgetScale widgetScale, int rowMinCells) {
        this.state$delegate = taskListHolder;
        this.$columns = columns;
        this.$sizing = brlWidget;
        this.$theme = widgetTheme;
        this.$scale = widgetScale;
        this.$rowMinCells = rowMinCells;
    }
}
