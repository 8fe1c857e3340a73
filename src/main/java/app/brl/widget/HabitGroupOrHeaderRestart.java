/*
 * Which constructor builds an instance fixes its kind and what the Object fields hold. invoke
 * casts those fields back and calls either BrlWidget.renderHabitGroup or
 * WidgetSections.sectionHeader. The changed value given to invoke is only cast, and its value is
 * never used.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;

/**
 * One composable lambda with two shapes. Kind 0 renders a habit group for a DaySummary, and kind 1
 * renders a section header. Each constructor fixes the kind and decides what host, item and
 * modifier hold.
 */
public final class HabitGroupOrHeaderRestart implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object host;
    public final Object item;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    /**
     * In kind 0 this is an ordinary argument of renderHabitGroup. In kind 1 it is the flag word
     * that is ORed with 1.
     */
    public final int flags;
    public final boolean enabled;
    public final Object modifier;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // kind can only be 0 or 1, because the two constructors are its only writers and the field
        // is final.
        switch (this.kind) {
            case 0:
                BrlWidget widget = (BrlWidget) this.host;
                DaySummary day = (DaySummary) this.item;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Kind 0 ignores the incoming int and passes v(9).
                widget.renderHabitGroup(day, this.theme, this.scale, this.flags, this.enabled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                WidgetSections sections = (WidgetSections) this.host;
                String title = (String) this.item;
                String subtitle = (String) this.modifier;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Here item holds the title and modifier holds the subtitle. flags | 1 sets the
                // low bit of the value passed on.
                sections.sectionHeader(title, subtitle, this.enabled, this.theme, this.scale, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Header form: the two strings go into item and modifier, and flags becomes the word that
     * invoke ORs with 1.
     */
    public HabitGroupOrHeaderRestart(WidgetSections widgetSections, String title, String subtitle, boolean enabled, WidgetTheme widgetTheme, WidgetScale widgetScale, int flags) {
        this.kind = 1;
        this.host = widgetSections;
        this.item = title;
        this.modifier = subtitle;
        this.enabled = enabled;
        this.theme = widgetTheme;
        this.scale = widgetScale;
        this.flags = flags;
    }

    /**
     * The last int, mask, is not stored. invoke uses the fixed value 9 in the flag position
     * instead.
     */
    public HabitGroupOrHeaderRestart(BrlWidget brlWidget, DaySummary daySummary, WidgetTheme widgetTheme, WidgetScale widgetScale, int flags, boolean enabled, Modifier modifier, int mask) {
        this.kind = 0;
        this.host = brlWidget;
        this.item = daySummary;
        this.theme = widgetTheme;
        this.scale = widgetScale;
        this.flags = flags;
        this.enabled = enabled;
        this.modifier = modifier;
    }
}
