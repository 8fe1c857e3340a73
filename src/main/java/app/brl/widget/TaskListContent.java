package app.brl.widget;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import keys.ItemKeyLambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import lazylists.LazyItems;
import java.util.List;

/**
 * Fills a lazy list with the habits of the held list, capped at the first 40. The holder is cast
 * to WeekResult, so any other TaskListHolder type fails with a ClassCastException. The item count,
 * a key lambda over the same capped list, and a TaskListItemContent drawing each entry are
 * registered together, so keys and content index the same list.
 */
public final class TaskListContent implements Function1<Object, Object> {
    public final WidgetTheme colors;
    public final WidgetScale dimens;
    public final TaskListHolder listHolder;
    public final TodayWidgetVariant renderer;

    public TaskListContent(TodayWidgetVariant todayWidgetVariant, TaskListHolder taskListHolder, WidgetScale widgetScale, WidgetTheme widgetTheme) {
        this.listHolder = taskListHolder;
        this.renderer = todayWidgetVariant;
        this.colors = widgetTheme;
        this.dimens = widgetScale;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItems lazyListScope = (LazyItems) obj;
        // take(…, 40) returns the whole list when it holds 40 or fewer habits.
        List listTake = CollectionsKt.take(((WeekResult) this.listHolder).habits, 40);
        lazyListScope.items(listTake.size(), new ItemKeyLambda(2, listTake), ComposableLambdaKt.composableLambdaInstance(33490014, true, new TaskListItemContent(listTake, this.renderer, this.colors, this.dimens)));
        return Unit.INSTANCE;
    }
}
