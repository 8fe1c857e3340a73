/*
 * invoke casts the scope to ColumnArea and passes its real field to one of two ContentLambdaKt
 * functions. The stored state, widget, theme and scale go along with it.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import scopes.ColumnArea;

/**
 * Column body of a card, by kind: 0 is the BRL day (BrlTodayColumn), 1 the habits of the week
 * (HabitsWeekColumn). Both run in the column's scope with the card's theme and scale.
 */
public final class ContentLambda implements Function3<Object, Object, Object, Object> {
    public final Object state;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    public final Object widget;
    public final int kind;

    public ContentLambda(Object state, WidgetTheme theme, WidgetScale scale, Object widget, int kind) {
        this.state = state;
        this.theme = theme;
        this.scale = scale;
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnArea column = (ColumnArea) scope;
        // Any kind other than 0 takes the habits branch. There, widget must be a
        // TodayWidgetVariant and state a TaskListHolder, or the casts throw.
        if (kind == 0) {
            // The changed argument of invoke is ignored here, and 0 is passed instead.
            ContentLambdaKt.BrlTodayColumn(column.real, (TodayGlanceWidget) widget, (DayResult) state, scale, theme, (Composer) composer, 0);
        } else {
            ContentLambdaKt.HabitsWeekColumn(column.real, (TodayWidgetVariant) widget, (TaskListHolder) state, scale, theme, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
