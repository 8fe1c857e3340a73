/* Obfuscated name of Glance semantics: the key `a` (content description) and `a(modifier, block)`. */
package F0

import androidx.glance.semantics.SemanticsProperties
import androidx.glance.semantics.SemanticsPropertyKey
import androidx.glance.semantics.semantics

class c_2 private constructor() {
    companion object {
        @JvmField
        val a: SemanticsPropertyKey<List<String>> = SemanticsProperties.ContentDescription

        /** The modifier with the semantics that block sets. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(modifier: modifiers.Modifier, block: (Any?) -> Any?): modifiers.Modifier = modifiers.Modifier(
            modifier.real.semantics {
                val properties = a_2()
                block(properties)
                for ((key, value) in properties.a) {
                    set(key as SemanticsPropertyKey<Any?>, value)
                }
            },
        )
    }
}
