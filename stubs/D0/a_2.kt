/* Obfuscated name of Glance's day/night ColorProvider (two packed Compose Colors). */
package D0

import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProvider
import androidx.glance.unit.ColorProvider

class a_2(@JvmField val day: Long, @JvmField val night: Long) : colorsources.ColorSource {
    override fun provider(): ColorProvider = ColorProvider(day = Color(day.toULong()), night = Color(night.toULong()))
}
