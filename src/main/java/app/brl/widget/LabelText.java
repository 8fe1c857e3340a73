package app.brl.widget;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelText implements Function2<Object, Object, Object> {
    public final int kind;
    public final String text;
    public final WidgetScale state;

    public LabelText(String str, WidgetScale widgetScale, int i6) {
        this.kind = i6;
        this.text = str;
        this.state = widgetScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 draws the text with accentGradient and I0.c_2(700). Both kinds size the text from
        // state.fontSize.
        switch (this.kind) {
            case 0:
                Composer jVar = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !jVar.getSkipping()) {
                    a.a_2.f(this.text, null, new I0.h_2(WidgetSections.accentGradient, new E.c_2(J1.o_2.r(this.state.fontSize)), new I0.c_2(700), null, 56), 0, jVar, 0, 10);
                } else {
                    jVar.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any other kind uses doneGradient with no I0.c_2 argument and 124 in place of 56.
            default:
                Composer jVar2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !jVar2.getSkipping()) {
                    a.a_2.f(this.text, null, new I0.h_2(WidgetSections.doneGradient, new E.c_2(J1.o_2.r(this.state.fontSize)), null, null, 124), 0, jVar2, 0, 10);
                } else {
                    jVar2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
