/*
 * Made-up name of Glance's containers and leaves as the compiled fragments call them: Box, Text,
 * Row (`container`), Column and Image. Each takes the compiled call's parameters, defaults
 * included, and hands on to Glance.
 */
@file:JvmName("Containers")

package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.text.Text
import androidx.glance.text.TextDefaults
import modifiers.Modifier

@Composable
fun box(modifier: Modifier? = null, contentAlignment: Alignments? = null, content: ComposableLambda) {
    Box(modifier = modifier?.real ?: GlanceModifier, contentAlignment = contentAlignment?.real ?: Alignment.TopStart) {
        content.invoke(currentComposer, 0)
    }
}

@Composable
fun text(text: String, modifier: Modifier? = null, style: textstyles.LabelStyle? = null, maxLines: Int = Int.MAX_VALUE) {
    Text(text = text, modifier = modifier?.real ?: GlanceModifier, style = style?.real ?: TextDefaults.defaultTextStyle, maxLines = maxLines)
}

/** Row; its vertical alignment is 0 top, 1 centred, 2 bottom. */
@Composable
fun container(modifier: Modifier? = null, verticalAlignment: Int = 1, content: ComposableLambda) {
    // With no alignment given, the row is centred vertically, while Glance's Row defaults to Top,
    // and this stub passes no horizontal alignment, which Glance's Row accepts.
    val vertical = when (verticalAlignment) {
        0 -> Alignment.Top
        2 -> Alignment.Bottom
        else -> Alignment.CenterVertically
    }
    Row(modifier = modifier?.real ?: GlanceModifier, verticalAlignment = vertical) {
        content.invoke(scopes.RowArea(this), currentComposer, 0)
    }
}

/** Column; alignments 0 start, 1 centre, 2 end. */
@Composable
fun column(modifier: Modifier? = null, verticalAlignment: Int = 0, horizontalAlignment: Int = 0, content: ComposableLambda) {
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

@Composable
fun image(provider: images.ImageResource, modifier: Modifier, contentScale: Int, colorFilter: images.TintFilter?) {
    val scale = when (contentScale) {
        1 -> ContentScale.Crop
        2 -> ContentScale.FillBounds
        else -> ContentScale.Fit
    }
    // The content description is always null here, so the image has none, though Glance's Image
    // accepts one.
    Image(provider.real, null, modifier.real, scale, colorFilter?.real)
}
