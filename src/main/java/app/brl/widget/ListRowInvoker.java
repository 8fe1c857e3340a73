/*
 * Adapts the composable call that renders a task list into a two-argument function of composer and
 * changed flags. Each invocation ignores the incoming flags, apart from casting them to Integer,
 * and calls renderer.TaskListContent with the stored state and colors, passing
 * updateChangedFlags(1) as the new flags.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListRowInvoker implements Function2<Object, Object, Object> {
    public final TodayWidgetVariant renderer;
    public final WidgetTheme colors;
    public final TaskListHolder state;

    public ListRowInvoker(TodayWidgetVariant todayWidgetVariant, TaskListHolder taskListHolder, WidgetTheme widgetTheme, int i) {
        this.renderer = todayWidgetVariant;
        this.state = taskListHolder;
        this.colors = widgetTheme;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The held state, colors and renderer are reused unchanged on every call, so repeated
        // invocations redraw the same list.
        this.renderer.TaskListContent(this.state, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
