/* Obfuscated name of Glance's TextStyle (colour, size, weight, decoration); null ones keep Glance's defaults. */
package I0

import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextDefaults
import androidx.glance.text.TextStyle

open class h_2(
    color: J0.a_2?,
    fontSize: E.c_2?,
    fontWeight: c_2?,
    decoration: textstyles.FontStyleValue?,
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
