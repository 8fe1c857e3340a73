/* Made-up name of Glance's fixed ColorProvider: one colour (a packed Compose Color). */
package colorvalues

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

class FixedColor(@JvmField val color: Long) : colorsources.ColorSource {
    override fun provider(): ColorProvider = ColorProvider(Color(color.toULong()))
}
