/*
 * Reacts to a possible scroll by comparing the current horizontal and vertical range values with
 * the last ones seen. When either has moved, it recomputes the focused node's screen bounds,
 * invalidates the host view, stores the new ranges under the resolved id and reports the subtree
 * change. The last-seen values are then updated either way, so the next call measures only new
 * scrolling.
 */
package app

internal class ScrollChangeHandler(
    private val updatedAt: ScrollObservation,
    private val code: ViewAccessibilityDelegate
) : Function0<Unit> {
    override fun invoke() {
        onScrollChanged()
    }

    fun onScrollChanged() {
        val startRect = updatedAt.horizontalRange
        val endRect = updatedAt.verticalRange
        val initialStart = updatedAt.oldHorizontalValue
        val initialEnd = updatedAt.oldVerticalValue
        // A value of 120 against a last value of 100 gives 20; a missing range or missing last
        // value gives 0, so that axis counts as unmoved.
        val startOffset = if (startRect != null && initialStart != null) startRect.value().invoke() - initialStart else 0f
        val endOffset = if (endRect != null && initialEnd != null) endRect.value().invoke() - initialEnd else 0f
        if (startOffset != 0f || endOffset != 0f) {
            val nodeId = updatedAt.nodeId()
            // Indirect calls through the delegate's dispatcher.
            val viewPortId = ViewAccessibilityDelegate.dispatch(
                arrayOf<Any>(code, nodeId), -849779525, 849779526, nodeId
            ) as Int
            val storedRect = (ViewAccessibilityDelegate.dispatch(
                arrayOf<Any>(code), -1971147740, 1971147763, System.currentTimeMillis().toInt()
            ) as Map<Int, BoundedNode>)[ViewAccessibilityDelegate.focusedNodeId(code)]
            // Bounds are recomputed only when the focused node has an entry in the map.
            if (storedRect != null) {
                try {
                    ViewAccessibilityDelegate.focusedNodeInfo(code)?.let { node ->
                        node.setBoundsInScreen(
                            ViewAccessibilityDelegate.screenBoundsOf(code, storedRect)
                        )
                    }
                } catch (ignore: IllegalStateException) {
                    // Ignored: the bounds are left unchanged.
                }
            }

            code.hostView().invalidate()

            // The map is fetched again after invalidation, and the entry for the resolved id
            // decides whether ranges are stored and the subtree change is reported.
            val newNode = (ViewAccessibilityDelegate.dispatch(
                arrayOf<Any>(code), -1971147740, 1971147763, System.currentTimeMillis().toInt()
            ) as Map<Int, BoundedNode>)[viewPortId]
            newNode?.node()?.layoutElement()?.let {
                if (startRect != null) {
                    (ViewAccessibilityDelegate.horizontalScrollRanges(code) as MutableMap<Int, ScrollRange>)[viewPortId] =
                        startRect
                }
                if (endRect != null) {
                    (ViewAccessibilityDelegate.dispatch(
                        arrayOf<Any>(code), 865920181, -865920171, System.currentTimeMillis().toInt()
                    ) as HashMap<Int, ScrollRange>)[viewPortId] = endRect
                }
                ViewAccessibilityDelegate.onSubtreeChanged(code, it)
            }
        }

        // Runs even when nothing moved, so the next offsets are measured from the current values.
        startRect?.let { updatedAt.oldHorizontalValue = it.value().invoke() }
        endRect?.let { updatedAt.oldVerticalValue = it.value().invoke() }
    }
}
