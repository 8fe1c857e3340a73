/* Obfuscated name of Glance's fixed ColorProvider: one colour (a packed Compose Color). */
package J0

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

open class g_2(@JvmField val color: Long) : colorsources.ColorSource {
    override fun provider(): ColorProvider = ColorProvider(Color(color.toULong()))
}
