/*
 * Top-level composable lambda of the widget. Unless the composer reports that it can skip, it lays
 * out a full-width column padded from the context. That column is filled with a
 * WidgetContentRenderer built from the same captured state, theme, scale, size and sizing. Beyond
 * the skip check and this layout wrapper it adds no logic.
 */
package app.brl.widget;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.ModifierCompanion;
import support.Containers;
import support.Layouts;

public final class WidgetRoot implements Function2<Object, Object, Object> {
    public final Context $context;
    public final TaskListHolder $state;
    public final WidgetTheme $theme;
    public final WidgetScale $scale;
    public final long $sizeDp;
    public final BrlWidget $sizing;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of the flag equal 2 (for example 6 & 3 = 2) and
        // composer.getSkipping() is true, the group is skipped and the content is not rebuilt.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new WidgetContentRenderer is built on every run that is not skipped. It is wrapped
            // under a fixed key so the composer matches it to the same group each time.
            Containers.column(Layouts.fillMaxWidth(ModifierCompanion.INSTANCE).then(Layouts.contextPadding(this.$context)), 0, 0, ComposableLambdaKt.composableLambda(composer, -672872036, true, new WidgetContentRenderer(this.$state, this.$theme, this.$scale, this.$sizeDp, this.$sizing)), composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }

    public WidgetRoot(Context context, TaskListHolder taskListHolder, WidgetTheme widgetTheme, WidgetScale widgetScale, long sizeDp, BrlWidget brlWidget) {
        this.$context = context;
        this.$state = taskListHolder;
        this.$theme = widgetTheme;
        this.$scale = widgetScale;
        this.$sizeDp = sizeDp;
        this.$sizing = brlWidget;
    }
}
