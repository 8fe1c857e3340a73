package app.brl.widget

import android.content.Context
import androidx.glance.appwidget.updateAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun updateAllWidgets(context: Context) = coroutineScope {
    val widgets = listOf(
        TodayWidgetVariant(1),
        BrlWidget(),
        TodayGlanceWidget(),
        TodayWidgetVariant(0),
        TodayWidgetVariant(2),
    )
    widgets.map { widget ->
        launch {
            // Updates run concurrently; catching each failure keeps one widget from cancelling the
            // others in this scope.
            runCatching { widget.updateAll(context) }
        }
    }.joinAll()
}
