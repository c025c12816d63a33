/*
 * Pads its child by the part of its insets that enclosing modifiers have not already consumed, and
 * passes the total consumed so far on to its descendants. When locals update, it reads the
 * consumed insets under consumedInsetsKey. It stores its insets minus those as the remaining
 * insets, and their combination as the consumed insets. The measure method pads by the remaining
 * insets, and value publishes the consumed insets under the same key.
 */
package o

internal class InsetsPadding(
    private val insets: EdgeInsets
) : MeasureModifier, LocalValueConsumer, LocalValueProvider<EdgeInsets> {

    // Insets still to be applied here, and insets consumed up to and including this modifier
    private val remainingState = observableStateOf(insets, ContentEqualityPolicy as EqualityPolicy<EdgeInsets>)
    /**
     * Both states start as the full insets, so until onLocalsUpdated runs, measure pads by all of
     * them.
     */
    private val consumedState = observableStateOf(insets, ContentEqualityPolicy as EqualityPolicy<EdgeInsets>)

    private val remainingInsets: EdgeInsets
        get() = remainingState.value

    private fun setRemainingInsets(frozen: EdgeInsets) {
        remainingState.value = frozen
    }

    private val consumedInsets: EdgeInsets
        get() = consumedState.value

    private fun setConsumedInsets(frozen: EdgeInsets) {
        consumedState.value = frozen
    }

    override fun measure(scope: MeasuringScope, child: MeasurableChild, constraints: SizeConstraints): LayoutResult {
        val remaining = remainingInsets
        val left = remaining.getLeft(scope, scope.direction)
        val top = remainingInsets.getTop(scope)
        val right = remainingInsets.getRight(scope, scope.direction)
        val bottom = remainingInsets.getBottom(scope)
        val horizontal = right + left
        val vertical = bottom + top
        // The child is measured with constraints offset by the negated padding totals; for
        // example, left 10 and right 6 give a horizontal offset of -16.
        val measured = child.measure(constraints.offset(-horizontal, -vertical))

        // The padding is added back and the result is clamped into the incoming bounds; for
        // example, a child 80 wide plus 16 gives 96, limited to maxWidth.
        val width = (measured.width + horizontal).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (measured.height + vertical).coerceIn(constraints.minHeight, constraints.maxHeight)
        return scope.layout(width, height) { placement ->
            placement.place(measured, left, top, 0f)
        }
    }

    override fun onLocalsUpdated(reader: LocalValueReader) {
        val consumed = reader.current(consumedInsetsKey)
        setRemainingInsets(InsetsDifference(insets, consumed))
        setConsumedInsets(CombinedInsets(consumed, insets))
    }

    override val key
        get() = consumedInsetsKey

    override val value: EdgeInsets
        get() = consumedInsets

    /**
     * Equality and hashing use only the requested insets, never the derived remaining or consumed
     * state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPadding) return false

        if (other.insets != insets) return false
        return true
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }
}
