package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Header implements Function2<Object, Object, Object> {
    public final WidgetSections actions;
    public final int changed;

    public Header(WidgetSections widgetActions, int i6) {
        this.actions = widgetActions;
        this.changed = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer jVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flag word with bit 0 set, for example 2 becomes 3, passed on to divider.
        int v = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.actions.divider(jVar, v);
        return Unit.INSTANCE;
    }
}
