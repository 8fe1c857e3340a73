/*
 * Captured composable block whose invoke picks one content method by kind and casts the held
 * fields to the types that method takes. The two constructors fill the same fields differently:
 * the first puts a Context in owner and data in payload, and the second puts a WidgetScale in
 * payload. Kinds 0 and 1 go to TodayGlanceWidget, 2 and default to TodayWidgetVariant, and 3 to
 * BrlWidget.
 */
package app.brl.widget;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.appwidget.GlanceAppWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches to one content method by kind. owner holds the Context or the Habit.
 */
public final class RetryableBlock implements Function2<Object, Object, Object> {
    public final WidgetTheme theme;
    public final GlanceAppWidget state;
    public final Object payload;
    public final Object owner;
    public final int kind;

    /**
     * Kinds 0, 2 and 3 read owner as a Context and payload as a DayResult, ListState or
     * TaskListHolder, which matches this constructor's layout.
     */
    public RetryableBlock(GlanceAppWidget state, Context context, Object payload, WidgetTheme theme, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = context;
        this.payload = payload;
        this.theme = theme;
    }

    /**
     * Kind 1 and the default read payload as a WidgetScale, which matches this layout; owner must
     * then be a Context for kind 1 or a Habit for the default.
     */
    public RetryableBlock(GlanceAppWidget state, Object owner, WidgetTheme theme, WidgetScale scale, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.theme = theme;
        this.payload = scale;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        // A kind paired with the wrong state subclass or wrong field types fails with a
        // ClassCastException at the casts below.
        switch (kind) {
            case 0: {
                // Kinds 0, 2 and 3 pass flags derived from 1, and kind 1 and the default pass
                // flags derived from 385; changedObj itself is never read.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((TodayGlanceWidget) state).TodayGlanceContent(
                        (Context) owner,
                        (DayResult) payload,
                        theme, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ((TodayGlanceWidget) state).EmptyContent(
                        (Context) owner,
                        theme,
                        (WidgetScale) payload,
                        composer, changed);
                break;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((TodayWidgetVariant) state).TodayLinkContent(
                        (Context) owner,
                        (ListState) payload,
                        theme, composer, changed);
                break;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((BrlWidget) state).Content(
                        (Context) owner,
                        (TaskListHolder) payload,
                        theme, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ((TodayWidgetVariant) state).TaskRow(
                        (Habit) owner,
                        theme,
                        (WidgetScale) payload,
                        composer, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
