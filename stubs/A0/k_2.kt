/* Obfuscated name of Glance's LazyListScope, wrapping the real one: `a(count, itemId, content)` is items. */
package A0

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.glance.appwidget.lazy.LazyListScope

class k_2(@JvmField val real: LazyListScope) : lazylists.LazyItems {
    fun a(count: Int, itemId: A.a_2, itemContent: ComposableLambda) {
        real.items(count, { index -> itemId.invoke(index) }) { index ->
            itemContent.invoke(h_2(this), index, currentComposer, 0)
        }
    }

    override fun items(count: Int, itemId: A.a_2, itemContent: ComposableLambda) = a(count, itemId, itemContent)
}
