/* Obfuscated name of Glance's LazyListScope, wrapping the real one: `a(count, itemId, content)` is items. */
package A0

import androidx.compose.runtime.currentComposer
import androidx.glance.appwidget.lazy.LazyListScope

class k_2(@JvmField val real: LazyListScope) : lazylists.LazyItems {
    fun a(count: Int, itemId: A.a_2, itemContent: z.b_2) {
        real.items(count, { index -> itemId.invoke(index) }) { index ->
            itemContent.i(h_2(this), index, s.j.of(currentComposer), 0)
        }
    }

    override fun items(count: Int, itemId: A.a_2, itemContent: z.b_2) = a(count, itemId, itemContent)
}
