/*
 * Builds the widget's home-screen body as a composable lambda whose slot is chosen at
 * construction. Any slot but 0 fills the available size with a box and nests a new instance
 * holding the same fields with slot 0. Slot 0 fills the size with the context-derived modifier
 * added, places a column built from a mode 0 ContentLambda over the callbacks, theme, scale and
 * repository, and then calls the repository's EmptyContent. Both slots use the same skip test on
 * the change flags.
 */
package app.brl.widget;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import support.Containers;
import support.Layouts;

public final class HomeScreenContent implements Function2<Object, Object, Object> {
    public final int slot;
    public final Context context;
    public final TodayGlanceWidget repository;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    /**
     * Passed only to the mode 0 ContentLambda, which fills the column.
     */
    public final DayResult callbacks;

    public HomeScreenContent(Context context, TodayGlanceWidget todayGlanceWidget, WidgetTheme widgetTheme, WidgetScale widgetScale, DayResult widgetCallbacks, int slot) {
        this.slot = slot;
        this.context = context;
        this.repository = todayGlanceWidget;
        this.theme = widgetTheme;
        this.scale = widgetScale;
        this.callbacks = widgetCallbacks;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.slot) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. For example, flags 6 have low bits 2, so they skip
                // while skipping is on, and flags 4 have low bits 0, so they always draw.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only slot 0 adds the context-derived modifier from Layouts.contextPadding. The
                    // outer slot uses the plain modifier from Layouts.fillMaxSize.
                    Modifier modifier = Layouts.fillMaxSize(ModifierCompanion.INSTANCE).then(Layouts.contextPadding(this.context));
                    WidgetScale widgetScale = this.scale;
                    DayResult dayResult = this.callbacks;
                    WidgetTheme widgetTheme = this.theme;
                    TodayGlanceWidget todayGlanceWidget = this.repository;
                    // The integer given to composableLambda is a fixed key for this lambda within
                    // the composer. 3072 and 6 are passed through to Containers.column as they
                    // are.
                    Containers.column(modifier, 0, 0, ComposableLambdaKt.composableLambda(composer, -1356388936, true, new ContentLambda(dayResult, widgetTheme, widgetScale, todayGlanceWidget, 0)), composer, 3072, 6);
                    WidgetScale widgetScale2 = this.scale;
                    // It is called on every pass that is not skipped, after the column and not
                    // inside it, so its output comes after the column's.
                    todayGlanceWidget.EmptyContent(this.context, this.theme, widgetScale2, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Unlike slot 0, this outer modifier carries no context-derived part.
                    Modifier modifier2 = Layouts.fillMaxSize(ModifierCompanion.INSTANCE);
                    DayResult dayResult2 = this.callbacks;
                    Context context = this.context;
                    TodayGlanceWidget todayGlanceWidget2 = this.repository;
                    WidgetTheme widgetTheme2 = this.theme;
                    WidgetScale widgetScale3 = this.scale;
                    // Nests a fresh instance with slot 0, so the main content is always drawn
                    // inside the Containers.box container.
                    Containers.box(modifier2, null, ComposableLambdaKt.composableLambda(composer2, -1226099090, true, new HomeScreenContent(context, todayGlanceWidget2, widgetTheme2, widgetScale3, dayResult2, 0)), composer2, 384, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
