/*
 * Chooses the widget's column content from the captured state. A signed-out state shows a header
 * and a sign-in caption. An empty week shows a header that carries the stale flag and a no-data
 * caption. A non-empty week is laid out as a row of days. For that row it works out how many day
 * columns fit across and how many cells fit down from the dp size, then hands both to
 * RowItemsRenderer inside a full-width, full-height container. Each branch opens and closes its
 * own replaceable group under a distinct key, and a state that is none of these throws
 * NoWhenBranchMatchedException.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import modifiers.Dimension;
import modifiers.HeightModifier;
import modifiers.ModifierCompanion;
import scopes.ColumnArea;
import support.Containers;
import support.Layouts;
import units.DpSizes;

public final class WidgetContentRenderer implements Function3<Object, Object, Object, Object> {
    public final TaskListHolder $state;
    public final WidgetTheme $theme;
    public final WidgetScale $scale;
    public final long $sizeDp;
    public final BrlWidget $sizing;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnArea this_Column = (ColumnArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(this_Column, "$this$Column");
        TaskListHolder taskListHolder = this.$state;
        if (taskListHolder instanceof SignedOutState) {
            composer.startReplaceableGroup(58720925);
            WidgetSections widgetSections = WidgetSections.INSTANCE;
            int i = WidgetSections.dividerThickness;
            // This header passes false for stale, while the empty-week header below passes the
            // week's own flag.
            widgetSections.sectionHeader("A continuación", null, false, this.$theme, this.$scale, composer, i << 15 | 438);
            widgetSections.caption("Inicia sesión en Lumbre para activar este widget.", this.$scale, composer, (i << 6) | 6);
            composer.endReplaceableGroup();
        } else if (taskListHolder instanceof WeekResult) {
            composer.startReplaceableGroup(59269098);
            WeekResult weekResult = (WeekResult) taskListHolder;
            if (weekResult.days.isEmpty()) {
                composer.startReplaceableGroup(59266060);
                WidgetSections widgetSections2 = WidgetSections.INSTANCE;
                boolean stale = weekResult.stale;
                int i2 = WidgetSections.dividerThickness;
                widgetSections2.sectionHeader("A continuación", null, stale, this.$theme, this.$scale, composer, i2 << 15 | 54);
                widgetSections2.caption("Sin datos todavía. Abre Lumbre una vez con conexión.", this.$scale, composer, (i2 << 6) | 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(59788317);
                // k is the column count: the width divided by the per-day width, truncated, then
                // clamped between 2 and the number of days (at least 2). For example, width 330
                // over widthDp 100 gives 3, which stays 3 with seven days and becomes 2 with two
                // days. A single day still gets k = 2, and take then returns just that day.
                int k = RangesKt.coerceIn((int) (DpSizes.width(this.$sizeDp) / this.$sizing.widthDp), 2, weekResult.days.size() < 2 ? 2 : weekResult.days.size());
                // a2 is the minimum cell count: the height less 30, divided by heightDp and
                // truncated. For example, (200 - 30) / 40 = 4.25 gives 4, and a height of 50 gives
                // 0, which the check raises to 1.
                int a2 = (int) ((DpSizes.height(this.$sizeDp) - 30) / this.$sizing.heightDp);
                if (a2 < 1) {
                    a2 = 1;
                }
                // RowItemsRenderer receives $state itself rather than the cast weekResult, and
                // casts it again when it runs.
                Containers.container(Layouts.fillMaxWidth(ModifierCompanion.INSTANCE).then(new HeightModifier(Dimension.FILL)), 0, ComposableLambdaKt.composableLambda(composer, -922071469, true, new RowItemsRenderer(this.$state, k, this.$sizing, this.$theme, this.$scale, a2)), composer, 3072, 6);
                composer.endReplaceableGroup();
            }
            // Every group started on a path is ended on it. This closes the WeekResult group after
            // the inner branch has closed its own.
            composer.endReplaceableGroup();
        } else {
            // The group is opened and closed before the throw, keeping this branch's group calls
            // paired like the others.
            composer.startReplaceableGroup(1803009324);
            composer.endReplaceableGroup();
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public WidgetContentRenderer(TaskListHolder taskListHolder, WidgetTheme widgetTheme, WidgetScale widgetScale, long sizeDp, BrlWidget brlWidget) {
        this.$state = taskListHolder;
        this.$theme = widgetTheme;
        this.$scale = widgetScale;
        this.$sizeDp = sizeDp;
        this.$sizing = brlWidget;
    }
}
