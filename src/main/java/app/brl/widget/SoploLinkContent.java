package app.brl.widget;

import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SoploLinkContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object model;

    public SoploLinkContent(int i6, Object obj) {
        this.kind = i6;
        this.model = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                s.j jVar = (s.j) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !jVar.t()) {
                    w0.m_2 modifier = x1.h0_2.q(w0.k_2.a);
                    // The whole column becomes a tap target for a VIEW intent carrying the flag
                    // shown.
                    w0.m_2 modifier2 = modifier.d(new x0.b_2(z0.h_2.a(new Intent("android.intent.action.VIEW", Uri.parse("lumbre://soplo")).setFlags(268435456))));
                    jVar.H(-1407562625);
                    // H and o(false) must stay paired around this read-or-store of the block. A
                    // value equal to s.i.a means nothing is stored yet.
                    Object semanticsBlock = jVar.A();
                    // remembered once per composition
                    if (semanticsBlock == s.i.a) {
                        semanticsBlock = new h4.SemanticsLambda(1);
                        jVar.R(semanticsBlock);
                    }
                    jVar.o(false);
                    // The remembered semantics block is attached to the clickable modifier before
                    // the column content is built.
                    l3.b_2.c(F0.c_2.a(modifier2, (Function1) semanticsBlock), 1, 1, z.f_2.b(jVar, 1815936592, new ColumnContent((WidgetTheme) this.model)), jVar, 3072, 0);
                } else {
                    jVar.D();
                }
                return Unit.INSTANCE;
            // Any other kind treats model as a z.b_2 and calls d with 0. IconBadge uses this to
            // draw its owner.
            default:
                s.j jVar2 = (s.j) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !jVar2.t()) {
                    ((z.b_2) this.model).d(jVar2, 0);
                } else {
                    jVar2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
