/*
 * Row body for one habit: the title, then a weighted spacer, then a detail text whose wording
 * depends on the habit's kind and counters. Both texts use the colours passed in, and their sizes
 * come from the scale.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import colorsources.ColorSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import scopes.RowArea;
import spacing.Spacers;
import support.Containers;
import textstyles.FontWeightValue;
import textstyles.LabelStyle;
import units.TextSize;

public final class HabitRowContent implements Function3<Object, Object, Object, Object> {
    public final WidgetScale scale;
    public final String title;
    public final Habit habit;
    public final ColorSource titleStyle;
    public final ColorSource detailStyle;
    public final boolean compact;

    public HabitRowContent(
            ColorSource titleStyle,
            WidgetScale rowState,
            String title,
            TodayWidgetVariant widgetVariant,
            Habit habit,
            ColorSource detailStyle,
            boolean compact) {
        this.titleStyle = titleStyle;
        this.scale = rowState;
        this.title = title;
        this.habit = habit;
        this.detailStyle = detailStyle;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowArea rowScope = (RowArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The row scope is checked for null before use, because the spacer's weight modifier comes
        // from it.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");

        Containers.text(
                title, null,
                new LabelStyle(
                        titleStyle,
                        new TextSize(TextUnitKt.getSp(scale.fontSize)),
                        null, null, 124),
                1, composer, 3072, 2);
        // The weighted spacer takes up the free width, which pushes the detail text to the end of
        // the row.
        Spacers.spacer(rowScope.weight(), composer, 0);
        // A null kind is treated as registro, which both selects the default branch and allows the
        // 30-day count.
        String hint = habit.kind == null ? "registro" : habit.kind;

        String text;
        switch (hint) {
            case "contador": {
                // Example: todayCount 3 and dailyGoal 5 give "3 de 5"; with no goal, or a goal of
                // 0, the text is "3 hoy", and a null count shows as 0.
                int hoy = habit.todayCount == null ? 0 : habit.todayCount;
                Integer meta = habit.dailyGoal;
                text = (meta != null && meta > 0)
                        ? hoy + " de " + meta
                        : hoy + " hoy";
                break;
            }
            case "cadencia": {
                // If either consistency value is missing there is no break, so control falls
                // through into the default branch and the habit is described by the days since its
                // last record.
                boolean tieneCadencia = habit.consistencyDone != null
                        && habit.consistencyTotal != null;
                if (tieneCadencia) {
                    text = habit.consistencyDone + " de " + habit.consistencyTotal;
                    break;
                }
            }
            default: {
                Integer dias = habit.daysSince;
                if (dias == null) {
                    text = "sin registros todavía";
                    break;
                }
                int dias2 = dias;
                Integer mes = habit.periodTotal;
                // The 30-day count is kept only for kind registro with a positive total; it is
                // dropped for cadencia habits that fell through and for unknown kinds.
                boolean conteoMes = mes != null && mes > 0
                        && hint.equals("registro");
                if (!conteoMes) mes = null;
                // Example: daysSince 4 with periodTotal 9 on a registro habit gives "hace 4 días ·
                // 9 en 30 días"; values 0 and 1 use hoy and ayer instead.
                switch (dias2) {
                    case 0:
                        text = mes != null ? "hoy · " + mes + " en 30 días" : "hoy";
                        break;
                    case 1:
                        text = mes != null ? "ayer · " + mes + " en 30 días" : "ayer";
                        break;
                    default:
                        text = mes != null
                                ? "hace " + dias2 + " días · " + mes + " en 30 días"
                                : "hace " + dias2 + " días";
                        break;
                }
                break;
            }
        }

        // Compact rows pass 500 to FontWeightValue instead of 400.
        Containers.text(
                text, null,
                new LabelStyle(
                        detailStyle,
                        new TextSize(TextUnitKt.getSp(scale.spacing)),
                        new FontWeightValue(compact ? 500 : 400),
                        null, 120),
                1, composer, 3072, 2);
        return Unit.INSTANCE;
    }
}
