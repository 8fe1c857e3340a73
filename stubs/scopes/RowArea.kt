/* Made-up name of Glance's RowScope, wrapping the real one: `weight` is the defaultWeight modifier. */
package scopes

import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

class RowArea(@JvmField val real: RowScope) {
    fun weight(): modifiers.Modifier = modifiers.Modifier(with(real) { GlanceModifier.defaultWeight() })
}
