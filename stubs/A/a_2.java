/* Obfuscated name of a lazy list's item id function: the id of the task or habit at an index. */
package A;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class a_2 implements Function1<Integer, Long> {
    public final int kind;
    public final List<?> items;

    public a_2(int kind, List<?> items) {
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
