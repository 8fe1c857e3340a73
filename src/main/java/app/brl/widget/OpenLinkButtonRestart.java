/*
 * Keeps every argument of one openLinkButton call so a restart can call it again on the same
 * WidgetSections. invoke casts the composer, requires the incoming changed value to be an Integer
 * without using it, and returns Unit.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays openLinkButton with the captured arguments, passing on the stored changed value.
 */
public final class OpenLinkButtonRestart implements Function2<Object, Object, Object> {
    public final WidgetSections sections;
    public final String label;
    public final String description;
    public final String url;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    /**
     * The flag word from the first call. invoke uses this value, never the int it receives.
     */
    public final int changed;

    public OpenLinkButtonRestart(WidgetSections widgetSections, String label, String description, String url, WidgetTheme theme, WidgetScale scale, int changed) {
        this.sections = widgetSections;
        this.label = label;
        this.description = description;
        this.url = url;
        this.theme = theme;
        this.scale = scale;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The lowest bit is forced on before updateChangedFlags. For example, changed 6 goes in as 7,
        // and 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments keep the constructor's order. sections is the receiver rather than an
        // argument.
        this.sections.openLinkButton(this.label, this.description, this.url, this.theme, this.scale, composer, flags);
        return Unit.INSTANCE;
    }
}
