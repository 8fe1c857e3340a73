package app.brl.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.LazyListScope
import androidx.glance.appwidget.lazy.items
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import kotlin.math.ceil

/**
 * Cuerpo de la columna del widget BRL de hoy: cabecera y tantas entradas como quepan
 * en el alto real del widget.
 */
@Composable
fun ColumnScope.BrlTodayColumn(
    widget: BrlTodayWidget,
    state: TodayResult,
    scale: WidgetScale,
    palette: WidgetPalette,
) {
    // Only TodayData can be marked stale; other states show a plain header.
    val stale = state is TodayData && state.stale
    WidgetSections.CardHeader("BRL", null, stale, scale, palette)
    when (state) {
        is TodayUnauthorized ->
            WidgetSections.InfoRow("Inicia sesi\u00f3n en Nimbo para activar este widget.", palette)
        is AddonUnavailable ->
            WidgetSections.InfoRow("Activa el add-on BRL en Ajustes.", palette)
        is TodayData -> {
            if (state.entries.isEmpty()) {
                WidgetSections.InfoRow("Sin entradas hoy.", palette)
            } else {
                // The gap appears only when there are entries below the header.
                WidgetSections.Gap()
                val height = LocalSize.current.height.value
                val rowHeight = widget.rowHeightDp.toFloat()
                // Filas que caben debajo de la cabecera (al menos una).
                val rows = ((height - widget.headerHeightDp) / rowHeight).toInt().coerceAtLeast(1)
                val visible = state.entries.take(rows)
                // Las últimas filas que solapan el margen inferior llevan relleno extra.
                val paddedRows = ceil(widget.bottomInsetDp / rowHeight).toInt().coerceAtLeast(1)
                visible.forEachIndexed { index, entry ->
                    val bottomPad = if (index >= visible.size - paddedRows) WidgetSections.lastRowPadding else 0.dp
                    widget.EntryRow(entry, scale, palette, bottomPad)
                }
            }
        }
    }
}

/** Cuerpo de la columna del widget de hábitos de la semana. */
@Composable
fun ColumnScope.HabitsWeekColumn(
    widget: HabitsWeekWidget,
    result: HabitsResult,
    scale: WidgetScale,
    palette: WidgetPalette,
) {
    when (result) {
        is Unauthorized -> {
            WidgetSections.CardHeader("H\u00e1bitos de la semana", null, false, scale, palette)
            WidgetSections.InfoRow("Inicia sesi\u00f3n en Nimbo para activar este widget.", palette)
        }
        is HabitGroupResult -> {
            WidgetSections.CardHeader("H\u00e1bitos de la semana", null, result.stale, scale, palette)
            if (result.habits.isEmpty()) {
                WidgetSections.InfoRow("Sin h\u00e1bitos esta semana.", palette)
            } else {
                WidgetSections.Gap()
                val modifier = GlanceModifier.fillMaxSize()
                // The item lambda is rebuilt only when result, widget or scale change.
                val listContent = remember<LazyListScope.() -> Unit>(result, widget, scale) {
                    {
                        items(result.habits) { habit ->
                            widget.HabitItem(habit, scale, palette)
                        }
                    }
                }
                LazyColumn(modifier = modifier, content = listContent)
            }
        }
    }
}
