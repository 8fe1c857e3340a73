package app.brl.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.LazyListScope
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import kotlin.math.ceil

/**
 * Cuerpo de la columna del widget BRL de hoy: cabecera y tantas entradas como quepan
 * en el alto real del widget.
 */
@Composable
fun ColumnScope.BrlTodayColumn(
    widget: TodayGlanceWidget,
    state: DayResult,
    scale: WidgetScale,
    palette: WidgetTheme,
) {
    val composer = currentComposer
    // Only DaySuccess can be marked stale; other states show a plain header.
    val stale = state is DaySuccess && state.stale
    WidgetSections.INSTANCE.sectionHeader("BRL", null, stale, palette, scale, composer, 0)
    when (state) {
        is TodayUnauthorized ->
            WidgetSections.INSTANCE.caption("Inicia sesi\u00f3n en Nimbo para activar este widget.", scale, composer, 0)
        is AddonUnavailable ->
            WidgetSections.INSTANCE.caption("Activa el add-on BRL en Ajustes.", scale, composer, 0)
        is DaySuccess -> {
            if (state.entries.isEmpty()) {
                WidgetSections.INSTANCE.caption("Sin entradas hoy.", scale, composer, 0)
            } else {
                // The gap appears only when there are entries below the header.
                WidgetSections.INSTANCE.spacer(0, composer, 0, 1)
                val height = LocalSize.current.height.value
                val rowHeight = widget.smallSizeDp.toFloat()
                // Filas que caben debajo de la cabecera (al menos una).
                val rows = ((height - widget.mediumSizeDp) / rowHeight).toInt().coerceAtLeast(1)
                val visible = state.entries.take(rows)
                // Las últimas filas que solapan el margen inferior llevan relleno extra.
                val paddedRows = ceil(widget.largeSizeDp / rowHeight).toInt().coerceAtLeast(1)
                visible.forEachIndexed { index, entry ->
                    val bottomPad = if (index >= visible.size - paddedRows) WidgetSections.iconSizeSmall.dp else 0.dp
                    widget.ItemRow(entry as BrlEntry, palette, scale, bottomPad)
                }
            }
        }
    }
}

/** Cuerpo de la columna del widget de hábitos de la semana. */
@Composable
internal fun ColumnScope.HabitsWeekColumn(
    widget: TodayWidgetVariant,
    result: TaskListHolder,
    scale: WidgetScale,
    palette: WidgetTheme,
) {
    val composer = currentComposer
    when (result) {
        is SignedOutState -> {
            WidgetSections.INSTANCE.sectionHeader("H\u00e1bitos de la semana", null, false, palette, scale, composer, 0)
            WidgetSections.INSTANCE.caption("Inicia sesi\u00f3n en Nimbo para activar este widget.", scale, composer, 0)
        }
        is WeekResult -> {
            WidgetSections.INSTANCE.sectionHeader("H\u00e1bitos de la semana", null, result.stale, palette, scale, composer, 0)
            if (result.habits.isEmpty()) {
                WidgetSections.INSTANCE.caption("Sin h\u00e1bitos esta semana.", scale, composer, 0)
            } else {
                WidgetSections.INSTANCE.spacer(0, composer, 0, 1)
                val modifier = GlanceModifier.fillMaxSize()
                // The item lambda is rebuilt only when result, widget, scale or palette change.
                val listContent = remember<LazyListScope.() -> Unit>(result, widget, scale, palette) {
                    {
                        TaskListContent(widget, result, scale, palette).invoke(lazylists.LazyItems(this))
                    }
                }
                LazyColumn(modifier = modifier, content = listContent)
            }
        }
    }
}
