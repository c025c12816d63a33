/*
 * Wraps a float multiplier as an inline value, with a zero constant.
 */
package app

@JvmInline
value class BaselineOffset(
    val multiplier: Float,
) {
    override fun toString(): String = "BaselineShift(multiplier=$multiplier)"

    companion object {
        val Zero = BaselineOffset(0f)
    }
}
