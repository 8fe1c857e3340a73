package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRow implements Function3<Object, Object, Object, Object> {
    public final WidgetTheme model;
    public final WidgetScale state;
    public final String text;
    public final boolean error;
    public final String subtitle;

    public ItemRow(WidgetTheme model, WidgetScale state, String text, boolean error, String subtitle) {
        this.model = model;
        this.state = state;
        this.text = text;
        this.error = error;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        E0.t_2 rowScope = (E0.t_2) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        WidgetSections.INSTANCE.icon(this.model, composer, 0);
        z2.a_2.b(x1.h0_2.H(6), composer, 0);
        D0.a_2 labelColor = WidgetSections.deadlineGradient;
        // Row text is one step larger than the base size, for example fontSize 12 gives 13.
        int fontDim = this.state.fontSize + 1;
        long fontSize = TextUnitKt.getSp(fontDim);
        a.a_2.f(this.text, null, new I0.h_2(labelColor, new E.c_2(fontSize), new I0.c_2(500), null, 120), 1, composer, 3072, 2);
        z2.a_2.b(rowScope.a(), composer, 0);
        // The replaceable group brackets only the optional warning, so whether it appears depends
        // on error alone. The pair must stay around the if.
        composer.startReplaceableGroup(-218556608);
        if (this.error) {
            long warningSize = TextUnitKt.getSp(this.state.spacing);
            a.a_2.f("\u26a0", null, new I0.h_2(WidgetSections.doneGradient, new E.c_2(warningSize), null, null, 124), 0, composer, 6, 10);
            z2.a_2.b(x1.h0_2.H(4), composer, 0);
        }
        composer.endReplaceableGroup();
        String subtitle = this.subtitle;
        // A null subtitle draws nothing after the warning. There is no empty placeholder.
        if (subtitle != null) {
            J0.g_2 subtitleColor = new J0.g_2(this.model.accent);
            long subtitleSize = TextUnitKt.getSp(this.state.fontSize);
            a.a_2.f(subtitle, null, new I0.h_2(subtitleColor, new E.c_2(subtitleSize), new I0.c_2(500), null, 120), 0, composer, 0, 10);
        }
        return Unit.INSTANCE;
    }
}
