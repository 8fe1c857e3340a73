package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.TextUnitKt;
import colorvalues.FixedColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import scopes.ColumnArea;
import textstyles.FontWeightValue;
import textstyles.LabelStyle;
import units.TextSize;

public final class ColumnContent implements Function3<Object, Object, Object, Object> {
    public final WidgetTheme model;

    public ColumnContent(WidgetTheme model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnArea columnScope = (ColumnArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        float sizeDp = 44;
        w0.m_2 iconSized = x1.h0_2.E(sizeDp);
        // The 22 passed to g is exactly half of the 44 size, applied over the accent-colored
        // background.
        iconSized = r4.a_2.g(z2.a_2.e(iconSized, new FixedColor(model.accent)), 22);
        ComposableLambda micBlock = MicBlockHolder.MIC_BLOCK;
        a.a_2.d(iconSized, E0.c_2.e, micBlock, composer, 384, 0);
        z2.a_2.b(x1.h0_2.v(w0.k_2.a, 8), composer, 0);
        // Fixed size 13, independent of WidgetScale, unlike the rows that read fontSize.
        a.a_2.f("Soplo", null, new LabelStyle(WidgetSections.deadlineGradient, new TextSize(TextUnitKt.getSp(13)), new FontWeightValue(500), null, 120), 0, composer, 6, 10);
        return Unit.INSTANCE;
    }
}
