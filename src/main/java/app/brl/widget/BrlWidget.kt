package app.brl.widget

import android.content.Context
import androidx.compose.runtime.Composable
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

    /**
     * Widget state is kept in Preferences-backed Glance state.
     */
    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    val widthDp: Int = 142
    val heightDp: Int = 26

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val scale = WidgetScale.from(context)
        // Habits load on the IO dispatcher before provideContent, so composition only renders a
        // finished result, which stays fixed for this content.
        val result = withContext(Dispatchers.IO) { loadHabits(context) }
        provideContent {
            Content(context, result, scale)
        }
    }

    @Composable
    fun Content(context: Context, result: HabitsResult, scale: WidgetScale) {
        val palette = WidgetPalette.Default
        val size = LocalSize.current
        WidgetSections.Card(scale) {
            // Passes this widget so the body can call renderHabitGroup.
            HabitsCardBody(context, result, scale, palette, size, this@BrlWidget)
        }
    }

    @Composable
    fun renderHabitGroup(
        habit: Habit,
        scale: WidgetScale,
        palette: WidgetPalette,
        goal: Int,
        compact: Boolean,
        modifier: GlanceModifier,
    ) {
        // Si el backend no manda el conteo semanal, se cuentan los eventos no excluidos.
        val count = habit.weeklyCount ?: habit.events.count { !it.excluded }
        // fillMaxWidth is chained after the caller's modifier, so the group always spans the full
        // width.
        Column(modifier = modifier.fillMaxWidth()) {
            HabitRowContent(habit, palette, goal, compact, count, scale)
        }
    }
}
