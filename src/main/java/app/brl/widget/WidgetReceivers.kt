/*
 * Binds five launcher widget receivers to their GlanceAppWidget. Three of them use
 * TodayWidgetVariant instances that differ only in the int passed in; the other two use
 * TodayGlanceWidget and BrlWidget.
 */
package app.brl.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** The launcher's entry to each widget of updateAllWidgets' list (declared in the manifest). */
class TodayWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * Each receiver creates its own widget instance when it is constructed.
     */
    override val glanceAppWidget: GlanceAppWidget = TodayWidgetVariant(1)
}

class HabitsWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = TodayWidgetVariant(2)
}

class SoploWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = TodayWidgetVariant(0)
}

class BrlTodayWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = TodayGlanceWidget()
}

class UpcomingWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = BrlWidget()
}
