/*
 * Moves a collapsed caret up or down one frame height through a text layout, storing the index
 * found there as both ends of the new value. Steps do nothing when the source text is empty or
 * there is no position.
 */
package o

class Stepper(
    val timeline: Timeline,
    units: Units,
    val position: Position?,
    callback: Callback
) : StepperBase<Stepper>(timeline.start(), timeline.end(), position?.layout(), units, callback, null) {
  override fun items(block: Stepper.() -> Item?): List<Item>? =
    if (value.isSet())
      block()?.let { listOf(it) }
    else
      listOf(Label("", 0), Span(value.pick(), value.pick()))

  fun stepBack(): Stepper {
    if (source.text().isNotEmpty()) {
      position?.run {
        val y = delta(-1)
        value = Metrics.wrap(Packer.pack(y, y))
      }
    }
    return this
  }

  fun stepForward(): Stepper {
    if (source.text().isNotEmpty()) {
      position?.run {
        val y = delta(+1)
        value = Metrics.wrap(Packer.pack(y, y))
      }
    }
    return this
  }

  // Index reached by moving the caret vertically by y frame heights.
  private fun Position.delta(y: Int): Int {
    // Falls back to Box.Empty unless both start and end are set.
    val frame = start?.let { s ->
      end?.let { e ->
        e.merge(s)
      }
    } ?: Box.Empty
    val index = unit.index(timeline.end().toIndex())
    val caret = layout().body.boxAt(index)
    val x = caret.x()
    val top = caret.y()
    val width = frame.right - frame.left
    val height = frame.bottom - frame.top
    // two floats packed into one long, the first in the high 32 bits
    val span = Extent(
      (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    ).height
    // The target is the caret's x and its top shifted by span times y; for example, top 100, span
    // 20 and y -1 give 80.
    val point = Point(
      (x.toRawBits().toLong() shl 32) or ((top + span * y).toRawBits().toLong() and 0xffffffffL)
    )
    return unit.format(layout().body.indexAt(point))
  }
}
