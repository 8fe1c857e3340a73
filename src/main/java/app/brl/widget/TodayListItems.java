/*
 * invoke receives the LazyItems scope of a lazy column and registers one item per task. Keys come
 * from ItemKeyLambda, and each row's content comes from a TaskItemContent wrapped in a composable
 * lambda.
 */
package app.brl.widget;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import keys.ItemKeyLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazylists.LazyItems;
import java.util.List;

/** Adds one task row per task to the lazy column. */
public final class TodayListItems implements Function1<Object, Object> {
    public final List tasks;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    public final boolean showDone;
    public final int count;

    public TodayListItems(List tasks, WidgetTheme theme, WidgetScale scale, boolean showDone, int count) {
        this.tasks = tasks;
        this.theme = theme;
        this.scale = scale;
        this.showDone = showDone;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItems listScope = (LazyItems) obj;
        // A null scope fails here with a message naming $this$LazyColumn, before the list is
        // touched.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List tasks = this.tasks;
        // size is read once, so items and keys follow the list's length at this call. An empty
        // list registers zero items.
        int size = tasks.size();
        // Item keys come from the same task list, so keys and rows stay aligned by index.
        ItemKeyLambda itemKeys = new ItemKeyLambda(1, tasks);
        // The same list is passed as both tasks and allTasks. count decides how many trailing rows
        // get extra padding.
        TaskItemContent itemContent = new TaskItemContent(tasks, theme, scale, this.showDone, tasks, count);
        // The item count, the key function and the row content all come from the same tasks list.
        listScope.items(size, itemKeys, ComposableLambdaKt.composableLambdaInstance(-1405343893, true, itemContent));
        return Unit.INSTANCE;
    }
}
