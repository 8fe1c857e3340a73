/* Obfuscated name of Compose's Color, boxed (`a_3` is its packed value), with its static helpers. */
package C

import androidx.compose.ui.graphics.Color

class a_2(@JvmField val a_3: Long) {
    override fun equals(other: Any?): Boolean = other is a_2 && other.a_3 == a_3

    override fun hashCode(): Int = a_3.hashCode()

    override fun toString(): String = f(a_3)

    companion object {
        /** The class's stability flags. */
        @JvmField
        val b: Int = 0

        /** equals on packed values */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second

        /** blue */
        @JvmStatic
        fun c(value: Long): Float = Color(value.toULong()).blue

        /** green */
        @JvmStatic
        fun d(value: Long): Float = Color(value.toULong()).green

        /** red */
        @JvmStatic
        fun e(value: Long): Float = Color(value.toULong()).red

        /** toString */
        @JvmStatic
        fun f(value: Long): String = Color(value.toULong()).toString()
    }
}
