package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function2<Object, Object, Object> {
    public final int kind;
    public final WidgetSections actions;
    public final Object model;
    public final Object state;
    public final int flags;

    /**
     * The fourth argument is the flag word and the fifth selects the kind. Swapping them picks the
     * wrong branch and fails the casts.
     */
    public DeferredAction(WidgetSections widgetActions, Object obj, Object obj2, int i6, int i7) {
        this.kind = i7;
        this.actions = widgetActions;
        this.model = obj;
        this.state = obj2;
        this.flags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 expects model to be a WidgetTheme and state a ComposableLambda. Any other pairing throws
            // ClassCastException here.
            case 0:
                WidgetTheme model = (WidgetTheme) this.model;
                ComposableLambda state = (ComposableLambda) this.state;
                Composer jVar = (Composer) obj;
                ((Integer) obj2).getClass();
                int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.actions.sectionCard(model, state, jVar, v);
                break;
            // Every kind other than 0 expects model to be a String and state a WidgetScale, and
            // calls caption.
            default:
                String subtitleColor = (String) this.model;
                WidgetScale state2 = (WidgetScale) this.state;
                Composer jVar2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int v2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                this.actions.caption(subtitleColor, state2, jVar2, v2);
                break;
        }
        return Unit.INSTANCE;
    }
}
