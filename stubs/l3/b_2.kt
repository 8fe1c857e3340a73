/* Obfuscated name of Glance's Column: `c(modifier, vertical, horizontal, content)`, alignments 0 start, 1 centre, 2 end. */
@file:JvmName("b_2")

package l3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column

@Composable
fun c(modifier: w0.m_2? = null, verticalAlignment: Int = 0, horizontalAlignment: Int = 0, content: ComposableLambda) {
    val vertical = when (verticalAlignment) {
        1 -> Alignment.CenterVertically
        2 -> Alignment.Bottom
        else -> Alignment.Top
    }
    val horizontal = when (horizontalAlignment) {
        1 -> Alignment.CenterHorizontally
        2 -> Alignment.End
        else -> Alignment.Start
    }
    Column(modifier = modifier?.real ?: GlanceModifier, verticalAlignment = vertical, horizontalAlignment = horizontal) {
        content.invoke(scopes.ColumnArea(this), currentComposer, 0)
    }
}
