package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays openLinkButton with the captured arguments, passing on the stored changed value.
 */
public final class ButtonRow implements Function2<Object, Object, Object> {
    public final WidgetSections actions;
    public final String title;
    public final String subtitle;
    public final String label;
    public final WidgetTheme model;
    public final WidgetScale state;
    public final int changed;

    public ButtonRow(WidgetSections widgetActions, String title, String subtitle, String label, WidgetTheme model, WidgetScale state, int i6) {
        this.actions = widgetActions;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.model = model;
        this.state = state;
        this.changed = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer jVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before updateChangedFlags. For example, changed 6 goes in as 7,
        // and 7 stays 7.
        int v = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.actions.openLinkButton(this.title, this.subtitle, this.label, this.model, this.state, jVar, v);
        return Unit.INSTANCE;
    }
}
