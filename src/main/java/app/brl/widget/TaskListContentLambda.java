/*
 * A composable body that draws a TodayWidgetVariant's task list from a TaskListHolder and a theme,
 * unless Compose lets it skip.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskListContentLambda implements Function2<Object, Object, Object> {
    public final TodayWidgetVariant host;
    public final TaskListHolder source;
    public final WidgetTheme theme;

    public TaskListContentLambda(TodayWidgetVariant todayWidgetVariant, TaskListHolder taskListHolder,
            WidgetTheme widgetTheme) {
        this.host = todayWidgetVariant;
        this.source = taskListHolder;
        this.theme = widgetTheme;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Low bits equal to 2 mean no inputs changed. When the composer also allows skipping, the
        // header is not redrawn.
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Passes 0 as the changed word, rather than the value invoke received.
            host.TaskListContent(source, theme, composer, 0);
        } else {
            // Skipping keeps this group's earlier output in place instead of calling
            // TaskListContent.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
