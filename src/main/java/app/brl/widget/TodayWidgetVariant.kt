/*
 * One widget class serves three widget kinds, chosen by the integer passed at construction. The
 * variant fixes the size mode. In provideGlance it also decides which data is loaded on the IO
 * dispatcher and which content composable draws it: 1 loads a ListState, 2 loads a task list
 * holder, and 0 loads nothing. Each content function wraps its body in a themed section card.
 * TaskRow and TodayList are the row-level pieces, and TodayList decides the header count, the
 * empty caption and how many entries reach the lazy column.
 */
package app.brl.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r4.ThemeResolver

internal class TodayWidgetVariant(private val variant: Int) : GlanceAppWidget() {

    /**
     * Single mode composes once at the widget's minimum size, so variant 2 does not adapt when
     * resized; every other value, 0 included, gets Exact.
     */
    override val sizeMode: SizeMode = when (variant) {
        1    -> SizeMode.Exact
        2    -> SizeMode.Single
        else -> SizeMode.Exact
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // A variant outside 0 to 2 matches no branch, so provideContent is not called for it.
        when (variant) {
            1 -> {
                val theme = ThemeResolver.resolve(context)
                // loader casts the fetcher to a suspend block, and withContext runs it on IO and
                // returns its result typed as ListState.
                val data = withContext(Dispatchers.IO, loader<ListState>(TodayFetcher(context, null)))
                provideContent { TodayLinkContent(context, data, theme) }
            }
            2 -> {
                val theme = ThemeResolver.resolve(context)
                val source = withContext(Dispatchers.IO, loader<TaskListHolder>(ContextLoader(context, null)))
                provideContent { TaskListContent(source, theme) }
            }
            0 -> {
                val theme = ThemeResolver.resolve(context)
                provideContent { VariantZeroContent(theme) }
            }
        }
    }

    @Composable
    fun TodayLinkContent(context: Context, state: ListState, theme: WidgetTheme) {
        val scale = WidgetScale.DEFAULT
        // Anything under 180 dp tall counts as compact: a widget 150 dp tall gives compact true
        // and therefore showAll false.
        val compact = LocalSize.current.height < 180.dp
        // Only a TaskListResult can show everything; any other ListState keeps showAll false at
        // every height.
        val showAll = !compact && state is TaskListResult
        val composer = currentComposer
        WidgetSections.INSTANCE.sectionCard(
            theme,
            composableLambda(composer, 0, true, WidgetRootContent(context, showAll, state, theme, scale, this, compact, 1)),
            composer,
            0,
        )
    }

    @Composable
    fun TaskListContent(source: TaskListHolder, theme: WidgetTheme) {
        val scale = WidgetScale.DEFAULT
        val composer = currentComposer
        WidgetSections.INSTANCE.sectionCard(theme, composableLambda(composer, 0, true, TodayLinkContent(this, source, scale, theme)), composer, 0)
    }

    @Composable
    fun VariantZeroContent(theme: WidgetTheme) {
        val composer = currentComposer
        WidgetSections.INSTANCE.sectionCard(theme, composableLambda(composer, 0, true, SoploLinkContent(0, theme)), composer, 0)
    }

    @Composable
    fun TaskRow(item: Habit, theme: WidgetTheme, scale: WidgetScale) {
        val target = item.planned
        val title = item.name
        val icon = item.emoji
        // A habit counts as done only with a positive target: planned 3 and done 3 is done, while
        // planned 0 is never done however high done goes.
        val done = target > 0 && item.done >= target
        val titleColor: colorsources.ColorSource = if (done) colorvalues.FixedColor(theme.accent) else WidgetSections.deadlineGradient
        val progressColor: colorsources.ColorSource = if (done) colorvalues.FixedColor(theme.accent) else WidgetSections.doneGradient
        // A missing emoji leaves the bare name, with no leading space.
        val label = if (icon != null) "$icon $title" else title
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weighted title takes the remaining width, keeping the habit's wording at the row
            // end.
            HabitRowContent(titleColor, scale, label, this@TodayWidgetVariant, item, progressColor, false)
                .invoke(scopes.RowArea(this), currentComposer, 0)
        }
        // The 4-unit spacer follows every row, the last one included.
        WidgetSections.INSTANCE.spacer(4, currentComposer, 0, 0)
    }

    @Composable
    fun TodayList(data: TaskListResult, theme: WidgetTheme, scale: WidgetScale, compact: Boolean, showAll: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val tasks = data.tasks as List<Task>
        val composer = currentComposer
        // A supplied pending count wins; null falls back to counting the tasks not yet done.
        val pending = data.pending ?: tasks.count { !it.done }
        WidgetSections.INSTANCE.sectionHeader("Hoy", pending.toString(), data.stale, theme, scale, composer, 0)
        if (tasks.isEmpty()) {
            WidgetSections.INSTANCE.caption("Nada para hoy \ud83c\udf89", scale, composer, 0)
            // Returning here skips the spacer and the lazy column, so an empty day shows only the
            // header and the caption.
            return
        }
        WidgetSections.INSTANCE.spacer(0, composer, 0, 1)
        // Number of trailing 26-unit rows that a 34-unit bottom area reaches, a partly covered
        // row included, at least one. Those rows get extra bottom padding below the "+" overlay.
        val fittingRows = if (showAll) ceil(WidgetSections.iconSizeSmall / 26f).toInt().coerceAtLeast(1) else 0
        // At most the first 80 tasks are listed; a shorter list passes through whole.
        val visible = tasks.take(80)
        LazyColumn(modifier = GlanceModifier.fillMaxSize()) {
            // With the 34-unit area described above, ceil(34 / 26) = ceil(1.31) = 2, so the last
            // two rows get the extra padding; with showAll false the count is 0 and none do.
            TodayListItems(visible, theme, scale, compact, fittingRows).invoke(lazylists.LazyItems(this))
        }
    }
}

/** A compiled suspend block (a widget loader) as the suspend function withContext runs. */
@Suppress("UNCHECKED_CAST")
internal fun <T> loader(block: Any): suspend CoroutineScope.() -> T = block as suspend CoroutineScope.() -> T
