/*
 * Loads the day's data for a home-screen widget and renders it inside a themed section card.
 * provideGlance resolves the theme, waits for the fetch on the IO dispatcher, and only then calls
 * provideContent, so every composition works from that one loaded snapshot. TodayGlanceContent
 * hands the card a lambda that draws the day's column. EmptyContent and ItemRow are separate
 * composables: the first draws a centred toolbar, the second a single full-width entry row.
 */
package app.brl.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r4.ThemeResolver

class TodayGlanceWidget : GlanceAppWidget() {

    val smallSizeDp  = 26
    val mediumSizeDp = 44
    val largeSizeDp  = 62

    /**
     * Exact mode makes Glance compose the content again for each size the widget is shown at, so
     * layouts can read the real size.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val theme = ThemeResolver.resolve(context)
        // Running the fetch on the IO dispatcher keeps blocking reads off the calling dispatcher,
        // and the result is ready before provideContent starts composing.
        val data = withContext(Dispatchers.IO) { fetchBrlToday(context) }
        provideContent { TodayGlanceContent(context = context, data = data, theme = theme) }
    }

    @Composable
    fun EmptyContent(context: Context, theme: WidgetTheme, scale: WidgetScale) {
        Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Filling the whole widget and centring the box keeps the toolbar in the middle at
            // whatever size Exact mode reports.
            ToolbarContent(theme, scale, 0).invoke(currentComposer, 0)
        }
    }

    @Composable
    fun TodayGlanceContent(context: Context, data: DayResult, theme: WidgetTheme) {
        val scale = WidgetScale.DEFAULT
        // The card holds the day's column (header and the entries that fit) with the quick-add
        // buttons drawn after it.
        val composer = currentComposer
        WidgetSections.INSTANCE.sectionCard(theme, composableLambda(composer, -1226099091, true, HomeScreenContent(context, this, theme, scale, data, 1)), composer, 0)
    }

    @Composable
    @JvmName("ItemRow")
    fun ItemRow(item: BrlEntry, theme: WidgetTheme, scale: WidgetScale, verticalPadding: Dp) {
        Row(
            modifier = GlanceModifier.fillMaxWidth().padding(vertical = verticalPadding),
            verticalAlignment = Alignment.Top,
        ) {
            TimeRow(item, scale, theme).invoke(scopes.RowArea(this), currentComposer, 0)
        }
    }
}
