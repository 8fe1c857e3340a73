package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipRow implements Function2<Object, Object, Object> {
    public final WidgetSections actions;
    public final int index;
    public final int flags;
    public final int count;

    public ChipRow(WidgetSections widgetActions, int i6, int changed, int i7) {
        this.actions = widgetActions;
        this.index = i6;
        this.flags = changed;
        this.count = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer jVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // Same rule as the other replays: flags with bit 0 set, for example 4 becomes 5. index and
        // count are passed on unchanged.
        int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.actions.spacer(this.index, jVar, v, this.count);
        return Unit.INSTANCE;
    }
}
