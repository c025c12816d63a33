/*
 * Compose layout node that holds mutable padding and a flag that chooses between relative and
 * absolute placement. It measures the child and then sizes itself as the child plus the padding,
 * kept within the incoming bounds.
 */
package o

import androidx.compose.ui.Modifier

class PaddingNode(
  var start: Dp,
  var top: Dp,
  var end: Dp,
  var bottom: Dp,
  var rtlAware: Boolean
) : Modifier.Node(), LayoutModifier {
  // Measures the content with the padding taken off the constraints, then places it inset by start/top.
  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Long
  ): MeasureResult {

    val horizontal = roundToPx(start) +
      roundToPx(end)
    val vertical = roundToPx(top) +
      roundToPx(bottom)

    val placeable = measurable.measure(
      ConstraintOffsets.offset(constraints, -horizontal, -vertical)
    )
    // Clamping keeps the reported size legal: a 100px child plus 16px of padding under a maxWidth
    // of 110 reports 110.
    val width = MathUtils.clamp(
      placeable.width + horizontal,
      ConstraintBounds.minWidth(constraints),
      ConstraintBounds.maxWidth(constraints)
    )
    val height = MathUtils.clamp(
      placeable.height + vertical,
      ConstraintBounds.minHeight(constraints),
      ConstraintBounds.maxHeight(constraints)
    )
    return layout(width, height) {
      // placeRelative mirrors the x offset in Rtl layouts, while place always treats start as a
      // left offset.
      if (rtlAware) {
        placeable.placeRelative(
          roundToPx(start),
          roundToPx(top),
          0f
        )
      } else {
        placeable.place(
          roundToPx(start),
          roundToPx(top),
          0f
        )
      }
    }
  }
}
