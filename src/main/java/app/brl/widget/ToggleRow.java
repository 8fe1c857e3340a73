package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays statusIcon. The flag word is always RecomposeScopeImplKt.updateChangedFlags(1), whatever int the constructor received.
 */
public final class ToggleRow implements Function2<Object, Object, Object> {
    public final WidgetSections actions;
    public final boolean enabled;
    public final WidgetTheme model;
    public final WidgetScale state;

    public ToggleRow(WidgetSections widgetActions, boolean z3, WidgetTheme model, WidgetScale state, int i6) {
        this.actions = widgetActions;
        this.enabled = z3;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer jVar = (Composer) obj;
        ((Integer) obj2).getClass();
        int v = RecomposeScopeImplKt.updateChangedFlags(1);
        this.actions.statusIcon(this.enabled, this.model, this.state, jVar, v);
        return Unit.INSTANCE;
    }
}
