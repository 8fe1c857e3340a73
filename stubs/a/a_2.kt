/*
 * Obfuscated name of merged library helpers: Glance's Box (`d`) and Text (`f`), with Row and Image
 * for the facades x1.V.a and I1.f_2.b. Each Glance function takes the compiled call's parameters,
 * defaults included, and hands on to Glance.
 */
@file:JvmName("a_2")

package a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.text.Text
import androidx.glance.text.TextDefaults

@Composable
fun d(modifier: w0.m_2? = null, contentAlignment: E0.c_2? = null, content: ComposableLambda) {
    Box(modifier = modifier?.real ?: GlanceModifier, contentAlignment = contentAlignment?.real ?: Alignment.TopStart) {
        content.invoke(currentComposer, 0)
    }
}

@Composable
fun f(text: String, modifier: w0.m_2? = null, style: textstyles.LabelStyle? = null, maxLines: Int = Int.MAX_VALUE) {
    Text(text = text, modifier = modifier?.real ?: GlanceModifier, style = style?.real ?: TextDefaults.defaultTextStyle, maxLines = maxLines)
}

/** Row; its vertical alignment is 0 top, 1 centred, 2 bottom. */
@Composable
fun row(modifier: w0.m_2? = null, verticalAlignment: Int = 1, content: ComposableLambda) {
    val vertical = when (verticalAlignment) {
        0 -> Alignment.Top
        2 -> Alignment.Bottom
        else -> Alignment.CenterVertically
    }
    Row(modifier = modifier?.real ?: GlanceModifier, verticalAlignment = vertical) {
        content.invoke(scopes.RowArea(this), currentComposer, 0)
    }
}

@Composable
fun image(provider: w0.a_2, modifier: w0.m_2, contentScale: Int, colorFilter: w0.c_2?) {
    val scale = when (contentScale) {
        1 -> ContentScale.Crop
        2 -> ContentScale.FillBounds
        else -> ContentScale.Fit
    }
    Image(provider.real, null, modifier.real, scale, colorFilter?.real)
}
