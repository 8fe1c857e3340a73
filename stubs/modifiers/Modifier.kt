/* Made-up name of GlanceModifier as the fragments see it: wraps the real modifier. */
package modifiers

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width

open class Modifier(@JvmField val real: GlanceModifier) {
    fun then(other: Modifier): Modifier = Modifier(real.then(other.real))

    fun size(side: Float): Modifier = Modifier(real.size(side.dp))

    fun fillMaxSize(): Modifier = Modifier(real.fillMaxSize())

    fun fillMaxWidth(): Modifier = Modifier(real.fillMaxWidth())

    fun fillMaxHeight(): Modifier = Modifier(real.fillMaxHeight())

    fun height(height: Float): Modifier = Modifier(real.height(height.dp))

    fun width(width: Float): Modifier = Modifier(real.width(width.dp))

    fun cornerRadius(radius: Float): Modifier = Modifier(real.cornerRadius(radius.dp))

    fun padding(start: Float, top: Float, end: Float, bottom: Float): Modifier =
        Modifier(real.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp))

    fun background(color: colorsources.ColorSource): Modifier = Modifier(real.background(color.provider()))

    fun clickable(action: Action): Modifier = Modifier(real.clickable(action))
}
