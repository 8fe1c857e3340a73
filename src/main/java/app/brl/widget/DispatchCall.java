package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchCall implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final WidgetTheme model;

    public DispatchCall(Object obj, WidgetTheme widgetTheme, int i6, int i7) {
        this.kind = i7;
        this.target = obj;
        this.model = widgetTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs target to be a TodayWidgetVariant and calls VariantZeroContent. Any other kind needs a
        // WidgetSections and calls icon. Both always pass RecomposeScopeImplKt.updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                Composer jVar = (Composer) obj;
                ((Integer) obj2).getClass();
                int v = RecomposeScopeImplKt.updateChangedFlags(1);
                ((TodayWidgetVariant) this.target).VariantZeroContent(this.model, jVar, v);
                break;
            default:
                Composer jVar2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int v2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ((WidgetSections) this.target).icon(this.model, jVar2, v2);
                break;
        }
        return Unit.INSTANCE;
    }
}
