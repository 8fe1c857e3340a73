/*
 * Dispatches on kind to one of four composable bodies. All four share the fields owner, context
 * and target, whose real types change with the kind and are cast on use. Kinds 0 to 2 come from
 * the generic constructor and call TodayGlanceContent, TodayLinkContent or Content on the owner
 * widget. Kind 3 comes from the TodayWidgetVariant constructor. It draws a full-width column that
 * opens the hoy URI when clicked and holds a mode 1 ContentLambda. Every body uses the same skip
 * test on the change flags.
 */
package app.brl.widget;

import actions.Actions;
import actions.ClickAction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.appwidget.GlanceAppWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import support.Containers;
import support.Layouts;

public final class TodayLinkContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final WidgetTheme theme;
    public final Object context;
    public final Object target;

    /**
     * Fixes kind 3 and stores the task list holder in owner, the scale in context and the variant
     * in target. That is the layout the default branch casts them back from, whatever the field
     * names say.
     */
    public TodayLinkContent(TodayWidgetVariant todayWidgetVariant, TaskListHolder taskListHolder, WidgetScale widgetScale, WidgetTheme widgetTheme) {
        this.kind = 3;
        this.owner = taskListHolder;
        this.theme = widgetTheme;
        this.context = widgetScale;
        this.target = todayWidgetVariant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Context and target are passed through unchanged, with change flags 0.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ((TodayGlanceWidget) this.owner).TodayGlanceContent((Context) this.context, (DayResult) this.target, this.theme, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ((TodayWidgetVariant) this.owner).TodayLinkContent((Context) this.context, (ListState) this.target, this.theme, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ((BrlWidget) this.owner).Content((Context) this.context, (TaskListHolder) this.target, this.theme, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    Modifier modifier = Layouts.fillMaxWidth(ModifierCompanion.INSTANCE);
                    // The click modifier follows fillMaxWidth, so the whole row width starts the
                    // view intent in a new task.
                    Modifier modifier2 = modifier.then(new ClickAction(Actions.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("lumbre://hoy")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))));
                    TaskListHolder taskListHolder = (TaskListHolder) this.owner;
                    WidgetScale widgetScale = (WidgetScale) this.context;
                    TodayWidgetVariant todayWidgetVariant = (TodayWidgetVariant) this.target;
                    WidgetTheme widgetTheme = this.theme;
                    // The ContentLambda is built in mode 1 from the holder, theme, scale and
                    // variant. It is wrapped with its own fixed key, and 3072 and 6 are the same
                    // values HomeScreenContent gives its column.
                    Containers.column(modifier2, 0, 0, ComposableLambdaKt.composableLambda(composer4, -1519885557, true, new ContentLambda(taskListHolder, widgetTheme, widgetScale, todayWidgetVariant, 1)), composer4, 3072, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind must be 0, 1 or 2, each paired with an owner and target of the matching types:
     * TodayGlanceWidget with a DayResult, TodayWidgetVariant with a ListState, or BrlWidget with a
     * TaskListHolder. Any other kind falls into the default branch, whose casts expect the kind 3
     * layout.
     */
    public TodayLinkContent(GlanceAppWidget widget, Context context, Object target, WidgetTheme widgetTheme, int kind) {
        this.kind = kind;
        this.owner = widget;
        this.context = context;
        this.target = target;
        this.theme = widgetTheme;
    }
}
