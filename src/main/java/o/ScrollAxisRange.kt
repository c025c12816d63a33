package o

// Scroll position and its maximum, read through functions on each access
class ScrollAxisRange(
	val value: () -> Float,
	val maxValue: () -> Float,
	val reverseScrolling: Boolean,
) {
	/**
	 * Calls both functions, so the text shows current values.
	 */
	override fun toString(): String =
		"ScrollAxisRange(value=${value()}, maxValue=${maxValue()}, reverseScrolling=$reverseScrolling)"
}
