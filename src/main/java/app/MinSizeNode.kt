/*
 * Enforces a minimum width and height on one child, both when measuring and when answering
 * intrinsic-size queries. In measure, each axis is handled on its own and gets a new lower bound.
 * The child is measured with that bound and the incoming maximum, then placed at the origin. The
 * layout takes the child's measured size. The four intrinsic methods ask the child first and raise
 * its answer to the rounded minimum whenever one is set.
 */
package app

class MinSizeNode(
    var minWidth: Dimension,
    var minHeight: Dimension
) : Modifiers.Node(), MeasuringNode {
    // A minimum size is applied only along an axis whose incoming minimum is zero,
    // and never beyond the incoming maximum.
    override fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult {
        var width: Int
        // Example: minWidth rounds to 48 px with incoming min 0 and max 30, so width becomes 30.
        // With an incoming min of 10, minWidth is ignored and width stays 10.
        if (minWidth != Dimension.Unspecified && Constraints.minWidth(constraints) == 0) {
            width = roundToPx(minWidth)
            val maxWidth = Constraints.maxWidth(constraints)
            if (width > maxWidth) {
                width = maxWidth
            }
            // A negative rounded value, such as from a negative Dimension, is floored at zero so
            // the built constraints keep min >= 0.
            if (width < 0) {
                width = 0
            }
        } else {
            width = Constraints.minWidth(constraints)
        }
        // The maximum passes through unchanged, so the child may still grow up to the incoming
        // maximum.
        val maxWidth = Constraints.maxWidth(constraints)
        var height = 0
        if (minHeight != Dimension.Unspecified && Constraints.minHeight(constraints) == 0) {
            var roundedHeight = roundToPx(minHeight)
            val maxHeight = Constraints.maxHeight(constraints)
            if (roundedHeight > maxHeight) {
                roundedHeight = maxHeight
            }
            // A negative rounded height leaves height at its initial 0, matching the width floor
            // above.
            if (roundedHeight >= 0) {
                height = roundedHeight
            }
        } else {
            height = Constraints.minHeight(constraints)
        }
        val placeable = measurable.measure(
            ConstraintsBuilder.create(width, maxWidth, height, Constraints.maxHeight(constraints))
        )
        // The layout size is whatever the child chose within the adjusted constraints, not the
        // computed minimums.
        return MeasureScope.layout(this, placeable.width, placeable.height) { scope: Placeable.PlacementScope ->
            scope.place(placeable, 0, 0, 0.0f)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        val intrinsicWidth = measurable.minIntrinsicWidth(height)
        // Unlike measure, no maximum clamp applies here. A child intrinsic of 20 with a minimum of
        // 48 px reports 48.
        val minimum = if (minWidth != Dimension.Unspecified) roundToPx(minWidth) else 0
        return if (intrinsicWidth < minimum) minimum else intrinsicWidth
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        val intrinsicWidth = measurable.maxIntrinsicWidth(height)
        val minimum = if (minWidth != Dimension.Unspecified) roundToPx(minWidth) else 0
        return if (intrinsicWidth < minimum) minimum else intrinsicWidth
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        val intrinsicHeight = measurable.minIntrinsicHeight(width)
        val minimum = if (minHeight != Dimension.Unspecified) roundToPx(minHeight) else 0
        return if (intrinsicHeight < minimum) minimum else intrinsicHeight
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        val intrinsicHeight = measurable.maxIntrinsicHeight(width)
        val minimum = if (minHeight != Dimension.Unspecified) roundToPx(minHeight) else 0
        return if (intrinsicHeight < minimum) minimum else intrinsicHeight
    }
}
