/*
 * Passes through only the chosen sides of another set of insets and reports zero for the rest.
 * Left and right choose which side flag to test from the layout direction, so a side can be kept
 * in one direction and dropped in the other. Top and bottom always test fixed flags.
 */
package o

internal class SideLimitedInsets(
    val insets: EdgeInsets,
    val sides: InsetSides,
) : EdgeInsets {

    override fun getLeft(density: ScreenDensity, direction: Direction): Int {
        // For example, in a right-to-left layout the left inset is kept only if sides includes
        // LeftWhenRtl.
        val whichAnchor = if (direction == Direction.Ltr) InsetSides.LeftWhenLtr else InsetSides.LeftWhenRtl
        return if (sides.hasAny(whichAnchor)) {
            insets.getLeft(density, direction)
        } else {
            0
        }
    }

    override fun getTop(density: ScreenDensity): Int =
        if (sides.hasAny(InsetSides.Top)) {
            insets.getTop(density)
        } else {
            0
        }

    override fun getRight(density: ScreenDensity, direction: Direction): Int {
        val whichAnchor = if (direction == Direction.Ltr) InsetSides.RightWhenLtr else InsetSides.RightWhenRtl
        return if (sides.hasAny(whichAnchor)) {
            insets.getRight(density, direction)
        } else {
            0
        }
    }

    override fun getBottom(density: ScreenDensity): Int =
        if (sides.hasAny(InsetSides.Bottom)) {
            insets.getBottom(density)
        } else {
            0
        }

    /**
     * Two instances are equal only when both the wrapped insets and the side flags match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SideLimitedInsets) return false

        if (insets != other.insets) return false
        return sides == other.sides
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides.hashCode()
        return result
    }

    override fun toString(): String = "($insets only $sides)"
}
