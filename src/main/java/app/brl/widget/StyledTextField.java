package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays taskRow with every captured argument.
 */
public final class StyledTextField implements Function2<Object, Object, Object> {
    public final WidgetSections actions;
    public final Task content;
    public final WidgetTheme model;
    public final WidgetScale state;
    public final boolean enabled;
    public final int variant;
    public final w0.m_2 shape;
    public final float spacing;
    public final int flags;
    public final int extra;

    public StyledTextField(WidgetSections widgetActions, Task task, WidgetTheme model, WidgetScale state, boolean z3, int i6, w0.m_2 shape, float f6, int changed, int i7) {
        this.actions = widgetActions;
        this.content = task;
        this.model = model;
        this.state = state;
        this.enabled = z3;
        this.variant = i6;
        this.shape = shape;
        this.spacing = f6;
        this.flags = changed;
        this.extra = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer jVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only flags has bit 0 forced on. extra is passed through untouched as the last argument.
        int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.actions.taskRow(this.content, this.model, this.state, this.enabled, this.variant, this.shape, this.spacing, jVar, v, this.extra);
        return Unit.INSTANCE;
    }
}
