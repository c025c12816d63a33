/*
 * Subtracts one set of edge insets from another, side by side, and clamps each side at zero so no
 * side goes negative. Each getter asks both inputs for the same side with the same density and
 * direction. Equality and hashing depend on both inputs, in order.
 */
package o

internal class InsetsDifference(
    private val included: EdgeInsets,
    private val excluded: EdgeInsets,
) : EdgeInsets {

    /**
     * Example: an included left of 24 minus an excluded left of 30 gives -6, which is clamped to
     * 0.
     */
    override fun getLeft(density: ScreenDensity, direction: Direction): Int =
        (included.getLeft(density, direction) - excluded.getLeft(density, direction)).coerceAtLeast(0)

    override fun getTop(density: ScreenDensity): Int =
        (included.getTop(density) - excluded.getTop(density)).coerceAtLeast(0)

    override fun getRight(density: ScreenDensity, direction: Direction): Int =
        (included.getRight(density, direction) - excluded.getRight(density, direction)).coerceAtLeast(0)

    override fun getBottom(density: ScreenDensity): Int =
        (included.getBottom(density) - excluded.getBottom(density)).coerceAtLeast(0)

    override fun toString(): String {
        return "($included - $excluded)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsDifference) return false

        if (other.included != included) return false
        if (other.excluded != excluded) return false

        return true
    }

    override fun hashCode(): Int {
        return included.hashCode() * 31 + excluded.hashCode()
    }
}
