package app.brl.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun updateAllWidgets(context: Context) = coroutineScope {
    val widgets = listOf(
        TodayWidgetVariant(1) to TodayWidgetReceiver::class.java,
        BrlWidget() to UpcomingWidgetReceiver::class.java,
        TodayGlanceWidget() to BrlTodayWidgetReceiver::class.java,
        TodayWidgetVariant(0) to SoploWidgetReceiver::class.java,
        TodayWidgetVariant(2) to HabitsWidgetReceiver::class.java,
    )
    widgets.map { (widget, receiver) ->
        launch {
            // Updates run concurrently; catching each failure keeps one widget from cancelling the
            // others in this scope. Each widget updates only the ids of its own receiver, as three
            // receivers share TodayWidgetVariant.
            runCatching {
                for (id in AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, receiver))) {
                    widget.update(context, GlanceAppWidgetManager(context).getGlanceIdBy(id))
                }
            }
        }
    }.joinAll()
}
