/* Obfuscated name of GlanceModifier's companion, the empty modifier: `a`. */
package w0

import androidx.glance.GlanceModifier

class k_2 private constructor() : m_2(GlanceModifier) {
    companion object {
        @JvmField
        val a = k_2()
    }
}
