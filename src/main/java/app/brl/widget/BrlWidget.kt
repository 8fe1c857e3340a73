/*
 * Glance widget for habits: provideGlance resolves the theme and loads a TaskListHolder on the IO
 * dispatcher before calling provideContent, so composition only draws a finished result. Content
 * passes that result, the theme and the current packed size to WidgetRoot inside the shared
 * section card, and renderHabitGroup lays out one DaySummary with its pending count.
 */
package app.brl.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Widget de hábitos: carga el resultado en IO al abrir la sesión de Glance y lo pinta
 * dentro de la tarjeta común de WidgetSections.
 */
class BrlWidget : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    @JvmField
    val widthDp: Int = 142
    @JvmField
    val heightDp: Int = 26

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val theme = r4.ThemeResolver.resolve(context)
        // withContext suspends until the load finishes on the IO dispatcher, so a slow read delays
        // the widget rather than blocking the main thread.
        val result = withContext(Dispatchers.IO, loader<TaskListHolder>(WidgetSuspendLambda(context, null)))
        provideContent {
            Content(context, result, theme)
        }
    }

    @Composable
    fun Content(context: Context, result: TaskListHolder, theme: WidgetTheme) {
        val scale = WidgetScale.from(context)
        val size = LocalSize.current
        val composer = currentComposer
        // Width and height in dp are read from LocalSize on each composition and packed into one
        // value for WidgetRoot.
        val body = WidgetRoot(context, result, theme, scale, units.DpSizes.pack(size.width.value, size.height.value), this@BrlWidget)
        WidgetSections.INSTANCE.sectionCard(theme, composableLambda(composer, 0, true, body), composer, 0)
    }

    @Composable
    fun renderHabitGroup(
        habit: DaySummary,
        palette: WidgetTheme,
        scale: WidgetScale,
        goal: Int,
        compact: Boolean,
        modifier: modifiers.Modifier,
    ) {
        // Si el backend no manda el conteo de pendientes, se cuentan las tareas sin hacer.
        val count = habit.pending ?: (habit.tasks as List<*>).count { !(it as Task).done }
        // Only a null pending falls back to counting: with tasks [done, open, open] the count is
        // 2, while a pending of 0 stays 0.
        Column(modifier = modifier.real.fillMaxWidth()) {
            TaskColumnContent(habit, scale, goal, compact, count, palette).invoke(scopes.ColumnArea(this), currentComposer, 0)
        }
    }
}
