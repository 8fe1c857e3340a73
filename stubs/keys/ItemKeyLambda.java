/* Made-up name of a lazy list's item id function: the id of the task or habit at an index. */
package keys;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1<Integer, Long> {
    public final int kind;
    public final List<?> items;

    public ItemKeyLambda(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Long invoke(Integer index) {
        Object item = items.get(index);
        String id = item instanceof app.brl.widget.Task ? ((app.brl.widget.Task) item).id
                : item instanceof app.brl.widget.Habit ? ((app.brl.widget.Habit) item).id : String.valueOf(index);
        return (long) id.hashCode();
    }
}
