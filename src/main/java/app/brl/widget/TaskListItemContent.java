package app.brl.widget;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import lazylists.LazyItemArea;
import java.util.List;

public final class TaskListItemContent extends Lambda<Object>
        implements Function4<Object, Integer, Object, Integer, Object> {
    public final WidgetTheme colors;
    public final WidgetScale dimens;
    public final List items;
    public final TodayWidgetVariant renderer;

    public TaskListItemContent(List list, TodayWidgetVariant todayWidgetVariant, WidgetTheme widgetTheme, WidgetScale widgetScale) {
        super(4);
        this.items = list;
        this.renderer = todayWidgetVariant;
        this.colors = widgetTheme;
        this.dimens = widgetScale;
    }

    @Override
    public final Object invoke(Object obj, Integer num, Object obj3, Integer num2) {
        LazyItemArea lazyItemScope = (LazyItemArea) obj;
        int iIntValue = num.intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = num2.intValue();
        int i;
        if ((iIntValue2 & 6) == 0) {
            int i2 = iIntValue2 & 8;
            i = (composer.changed(lazyItemScope) ? 4 : 2) | iIntValue2;
        } else {
            i = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Habit habit = (Habit) this.items.get(iIntValue);
            composer.startReplaceableGroup(-1335350274);
            this.renderer.TaskRow(habit, this.colors, this.dimens, composer, 384);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
