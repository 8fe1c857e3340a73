package app.brl.widget

import android.content.Context
import androidx.compose.runtime.Composable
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
     * Exact recomposes the content for every size the host reports, so the layout follows the real
     * widget bounds.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val theme = ThemeResolver.resolve(context)
        // Data is loaded once on the IO dispatcher before composition; the content lambda only
        // renders this snapshot.
        val data = withContext(Dispatchers.IO) { TodayFetcher(context) }
        provideContent { TodayGlanceContent(context = context, data = data, theme = theme) }
    }

    @Composable
    fun EmptyContent(context: Context, theme: WidgetTheme, scale: WidgetScale) {
        Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            WidgetUi.Placeholder(theme, scale)
        }
    }

    @Composable
    fun TodayGlanceContent(context: Context, data: TodayGlanceData, theme: WidgetTheme) {
        val scale = WidgetScale.DEFAULT
        WidgetUi.Container(theme) {
            // An empty list shows the centered placeholder instead of an empty container.
            if (data.items.isEmpty()) {
                EmptyContent(context, theme, scale)
            } else {
                // Every row gets 4dp of padding above and below.
                data.items.forEach { ItemRow(it, theme, scale, 4.dp) }
            }
        }
    }

    @Composable
    fun ItemRow(item: TodayGlanceItem, theme: WidgetTheme, scale: WidgetScale, verticalPadding: Dp) {
        Row(
            modifier = GlanceModifier.fillMaxWidth().padding(vertical = verticalPadding),
            verticalAlignment = Alignment.Top,
        ) {
            WidgetUi.ItemText(item, theme, scale)
        }
    }
}
