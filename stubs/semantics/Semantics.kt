/* Made-up name of Glance semantics: the key CONTENT_DESCRIPTION and `semantics(modifier, block)`. */
package semantics

import androidx.glance.semantics.SemanticsProperties
import androidx.glance.semantics.SemanticsPropertyKey
import androidx.glance.semantics.semantics

class Semantics private constructor() {
    companion object {
        @JvmField
        val CONTENT_DESCRIPTION: SemanticsPropertyKey<List<String>> = SemanticsProperties.ContentDescription

        /** The modifier with the semantics that block sets. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun semantics(modifier: modifiers.Modifier, block: (Any?) -> Any?): modifiers.Modifier = modifiers.Modifier(
            modifier.real.semantics {
                val properties = SemanticsValues()
                block(properties)
                for ((key, value) in properties.values) {
                    set(key as SemanticsPropertyKey<Any?>, value)
                }
            },
        )
    }
}
