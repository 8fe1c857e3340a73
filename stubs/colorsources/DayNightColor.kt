/* Made-up name of Glance's day/night ColorProvider (two packed Compose Colors). */
package colorsources

import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProvider
import androidx.glance.unit.ColorProvider

class DayNightColor(@JvmField val day: Long, @JvmField val night: Long) : colorsources.ColorSource {
    override fun provider(): ColorProvider = ColorProvider(day = Color(day.toULong()), night = Color(night.toULong()))
}
