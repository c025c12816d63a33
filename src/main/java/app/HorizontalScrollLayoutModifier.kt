/*
 * Lays out a text child that may be wider than its slot. It sizes the layout to at most the
 * allowed width. During placement it computes the cursor rectangle, lets the scroller state adjust
 * to it, and shifts the child left by the scroll offset.
 */
package app

import kotlin.math.min
import kotlin.math.roundToInt

private data class HorizontalScrollLayoutModifier(
  val scrollerPosition: ScrollerState,
  val cursorOffset: Int,
  val transformedText: MappedText,
  val textLayoutResultProvider: () -> TextLayoutHolder?
) : LayoutMeasurer {
  override fun measure(
    scope: LayoutScope,
    measurable: SizedChild,
    constraints: Long
  ): LayoutOutcome {
    // Measures without a max width unless the content already fits.
    val placeable = measurable.measure(
      if (measurable.maxIntrinsicWidth(ConstraintBits.maxHeight(constraints)) <
        ConstraintBits.maxWidth(constraints)
      ) {
        constraints
      } else {
        ConstraintBits.copy(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
      }
    )

    // Visible width is the child width clamped to the allowed maximum, e.g. child 500 wide with
    // max 300 gives a 300-wide layout.
    val maxOffset = min(
      a = placeable.width,
      b = ConstraintBits.maxWidth(constraints)
    )

    return LayoutScope.layout(
      scope,
      maxOffset,
      placeable.height
    ) { placer: MeasuredChild.Placer ->
      val cursorRectInScroller = CursorGeometry.cursorRect(
        scope as PixelDensity,
        cursorOffset,
        transformedText,
        textLayoutResultProvider()?.layout(),
        scope.direction() == Direction.Rtl,
        placeable.width
      )

      // The scroller is updated before its offset is read, so placement uses the offset that
      // reflects the current cursor position.
      scrollerPosition.update(
        ScrollAxis.Horizontal,
        cursorRectInScroller,
        maxOffset,
        placeable.width
      )

      // Shifts the child left by the rounded offset, e.g. offset 120.4 places it at x = -120.
      placer.place(
        placeable,
        (-scrollerPosition.offset()).roundToInt(),
        0,
        0.0f
      )
    }
  }
}
