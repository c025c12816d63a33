/*
 * PaddingValues with fixed start, top, end and bottom Dp values, which turns start and end into
 * left and right according to layout direction. Equality and hashing use all four values, so two
 * instances with the same padding are interchangeable as keys.
 */
package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class FixedPaddingValues(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp
) : PaddingValues {
    /**
     * In Rtl the end value becomes the left padding: with start=4.dp and end=8.dp, the left
     * padding is 8.dp.
     */
    override fun calculateLeftPadding(
        layoutDirection: LayoutDirection
    ): Dp = if (layoutDirection == LayoutDirection.Ltr) start else end

    override fun calculateTopPadding(): Dp = top
    override fun calculateRightPadding(
        layoutDirection: LayoutDirection
    ): Dp = if (layoutDirection == LayoutDirection.Ltr) end else start
    override fun calculateBottomPadding(): Dp = bottom

    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is FixedPaddingValues -> false
            else -> start == other.start &&
                top == other.top &&
                end == other.end &&
                bottom == other.bottom
        }
    }

    /**
     * Folds the four hashes in the same order that equals compares them, with the usual 31
     * multiplier.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaddingValues(" +
            "start=$start, " +
            "top=$top, " +
            "end=$end, " +
            "bottom=$bottom)"
    }
}
