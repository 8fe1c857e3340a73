/* Obfuscated name of Glance's RowScope, wrapping the real one: `a` is the defaultWeight modifier. */
package E0

import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

class t_2(@JvmField val real: RowScope) : scopes.RowArea {
    fun a(): w0.m_2 = w0.m_2(with(real) { GlanceModifier.defaultWeight() })

    override fun weight(): w0.m_2 = a()
}
