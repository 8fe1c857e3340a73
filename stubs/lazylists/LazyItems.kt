/* Made-up name of Glance's LazyListScope, wrapping the real one: `items(count, itemId, content)`. */
package lazylists

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.glance.appwidget.lazy.LazyListScope

class LazyItems(@JvmField val real: LazyListScope) {
    fun items(count: Int, itemId: keys.ItemKeyLambda, itemContent: ComposableLambda) {
        real.items(count, { index -> itemId.invoke(index) }) { index ->
            itemContent.invoke(LazyItemArea(this), index, currentComposer, 0)
        }
    }
}
