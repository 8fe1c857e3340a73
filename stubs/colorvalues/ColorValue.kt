/* Made-up name of Compose's Color, boxed (`packed` is its packed value), with its static helpers. */
package colorvalues

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val packed: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = format(packed)

    companion object {
        /** The class's stability flags. */
        @JvmField
        val stable: Int = 0

        /** equals on packed values */
        @JvmStatic
        fun equalsPacked(first: Long, second: Long): Boolean = first == second

        /** blue */
        @JvmStatic
        fun blue(value: Long): Float = Color(value.toULong()).blue

        /** green */
        @JvmStatic
        fun green(value: Long): Float = Color(value.toULong()).green

        /** red */
        @JvmStatic
        fun red(value: Long): Float = Color(value.toULong()).red

        /** toString */
        @JvmStatic
        fun format(value: Long): String = Color(value.toULong()).toString()
    }
}
