/* Obfuscated name of GlanceModifier as the fragments see it: wraps the real modifier; `d` is then. */
package w0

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

open class m_2(@JvmField val real: GlanceModifier) {
    fun d(other: m_2): m_2 = m_2(real.then(other.real))

    fun size(side: Float): m_2 = m_2(real.size(side.dp))

    fun fillMaxSize(): m_2 = m_2(real.fillMaxSize())

    fun fillMaxWidth(): m_2 = m_2(real.fillMaxWidth())

    fun fillMaxHeight(): m_2 = m_2(real.fillMaxHeight())

    fun height(height: Float): m_2 = m_2(real.height(height.dp))

    fun width(width: Float): m_2 = m_2(real.width(width.dp))

    fun cornerRadius(radius: Float): m_2 = m_2(real.cornerRadius(radius.dp))

    fun padding(start: Float, top: Float, end: Float, bottom: Float): m_2 =
        m_2(real.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp))

    fun background(color: colorsources.ColorSource): m_2 = m_2(real.background(color.provider()))

    fun clickable(action: Action): m_2 = m_2(real.clickable(action))
}
