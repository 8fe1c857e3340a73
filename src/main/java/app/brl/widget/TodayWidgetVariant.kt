package app.brl.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r4.ThemeResolver

internal class TodayWidgetVariant(private val variant: Int) : GlanceAppWidget() {

    /**
     * Variant 1 reads LocalSize, so it needs exact sizes; variant 2 renders one layout regardless
     * of size.
     */
    override val sizeMode: SizeMode = when (variant) {
        1    -> SizeMode.Exact
        2    -> SizeMode.Single
        else -> SizeMode.Exact
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        when (variant) {
            1 -> {
                val theme = ThemeResolver.resolve(context)
                val data = withContext(Dispatchers.IO) { TodayStateLoader.load(context) }
                provideContent { TodayLinkContent(context, data, theme) }
            }
            2 -> {
                val theme = ThemeResolver.resolve(context)
                val source = withContext(Dispatchers.IO) { ListLoader.load(context) }
                provideContent { TaskListContent(source, theme) }
            }
            0 -> {
                val theme = ThemeResolver.resolve(context)
                provideContent { VariantZeroContent(theme) }
            }
        }
    }

    @Composable
    fun TodayLinkContent(context: Context, state: TodayState, theme: WidgetTheme) {
        val scale = WidgetScale.DEFAULT
        // Below 180dp of height the list uses compact lines; showAll needs both that room and
        // loaded data.
        val compact = LocalSize.current.height < 180.dp
        val showAll = !compact && state is TodayLoaded
        WidgetUi.Container(theme) {
            if (state is TodayLoaded) {
                TodayList(state, theme, scale, compact, showAll)
            } else {
                WidgetUi.Message(state.message, scale)
            }
        }
    }

    @Composable
    fun TaskListContent(source: TaskListData, theme: WidgetTheme) {
        val scale = WidgetScale.DEFAULT
        WidgetUi.Container(theme) {
            source.items.forEach { TaskRow(it, theme, scale) }
        }
    }

    @Composable
    fun VariantZeroContent(theme: WidgetTheme) {
        WidgetUi.Container(theme) {
            WidgetUi.Placeholder(theme)
        }
    }

    @Composable
    fun TaskRow(item: TaskListItem, theme: WidgetTheme, scale: WidgetScale) {
        val target = item.target
        val title = item.title
        val icon = item.icon
        // A zero or negative target never counts as done, even when progress already meets it.
        val done = target > 0 && item.progress >= target
        val titleColor = if (done) ColorProvider(theme.accent) else WidgetUi.titleColor
        val progressColor = if (done) ColorProvider(theme.accent) else WidgetUi.subtitleColor
        // Icon and title are joined by a single space.
        val label = if (icon != null) "$icon $title" else title
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weighted title takes the remaining width, keeping the progress count at the row
            // end.
            Text(text = label, modifier = GlanceModifier.defaultWeight(), style = TextStyle(color = titleColor))
            Text(text = "${item.progress}/$target", style = TextStyle(color = progressColor))
        }
        WidgetUi.Gap(4)
    }

    @Composable
    fun TodayList(data: TodayLoaded, theme: WidgetTheme, scale: WidgetScale, compact: Boolean, showAll: Boolean) {
        val tasks = data.tasks
        // A supplied pendingCount wins; null falls back to counting the tasks not yet done.
        val pending = data.pendingCount ?: tasks.count { !it.done }
        WidgetUi.Header("Hoy", pending.toString(), data.subtitle, theme, scale)
        if (tasks.isEmpty()) {
            WidgetUi.Message("Nada para hoy \ud83c\udf89", scale)
            // An empty list stops after the header and message, so no gap or list is drawn.
            return
        }
        WidgetUi.Gap()
        // Number of 26-unit rows that fit into the list height, at least one.
        val fittingRows = if (showAll) ceil(WidgetUi.listHeight / 26f).toInt().coerceAtLeast(1) else 0
        // At most the first 80 tasks reach the lazy list.
        val visible = tasks.take(80)
        LazyColumn(modifier = GlanceModifier.fillMaxSize()) {
            items(visible) { task -> WidgetUi.TaskLine(task, theme, scale, compact, fittingRows) }
        }
    }
}
