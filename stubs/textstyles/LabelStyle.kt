/* Made-up name of Glance's TextStyle (colour, size, weight, decoration); null ones keep Glance's defaults. */
package textstyles

import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextDefaults
import androidx.glance.text.TextStyle

/**
 * This stub never reads mask, so each style value that is not null reaches the TextStyle whatever
 * mask holds.
 */
class LabelStyle(
    color: colorsources.ColorSource?,
    fontSize: units.TextSize?,
    fontWeight: FontWeightValue?,
    decoration: FontStyleValue?,
    mask: Int,
) {
    @JvmField
    val real: TextStyle = TextStyle(
        color = color?.provider() ?: TextDefaults.defaultTextColor,
        fontSize = fontSize?.value()?.sp,
        fontWeight = when (fontWeight?.weight) {
            null -> null
            700 -> FontWeight.Bold
            500 -> FontWeight.Medium
            else -> FontWeight.Normal
        },
        textDecoration = when (decoration?.decoration) {
            null -> null
            1 -> TextDecoration.Underline
            2 -> TextDecoration.LineThrough
            else -> TextDecoration.None
        },
    )
}
