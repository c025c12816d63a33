/*
 * Defines strategies that turn a selection state into a selection range, exposing four shared
 * instances. Pass-through anchors at the raw start and end offsets, while layout-boundary and
 * paragraph snap the state using the matching boundary finder. Incremental moves only the dragged
 * anchor of the previous selection and falls back to layout-boundary snapping when no previous
 * selection exists.
 */
package app

public fun interface SelectionAdjuster {
    public fun adjust(state: SelectionState): SelectionRange

    public companion object {
        /**
         * The range is marked crossed only when the state reports CROSSED.
         */
        private val passThroughAdjuster: SelectionAdjuster = SelectionAdjuster {
            SelectionRange(
                it.startInfo().anchorAt(it.startInfo().startOffset()),
                it.endInfo().anchorAt(it.endInfo().endOffset()),
                it.crossState() == CrossState.CROSSED
            )
        }

        private val normalizedPassThroughAdjuster: SelectionAdjuster = SelectionAdjuster {
            passThroughAdjuster.adjust(it).normalize(it)
        }

        private val layoutBoundaryAdjuster: SelectionAdjuster = SelectionAdjuster {
            it.snapTo(LayoutBoundaryFinder)
        }

        private val paragraphAdjuster: SelectionAdjuster = SelectionAdjuster {
            it.snapTo(ParagraphBoundaryFinder)
        }

        private val incrementalAdjuster: SelectionAdjuster = SelectionAdjuster { resolve ->
            val previous = resolve.previousSelection() ?: return@SelectionAdjuster layoutBoundaryAdjuster.adjust(resolve)

            // Only the anchor that is being dragged moves; the other one is kept.
            val oldAnchor: SelectionRange.Anchor
            val newAnchor: SelectionRange.Anchor
            val start: SelectionRange.Anchor
            val end: SelectionRange.Anchor
            if (resolve.isStartChanging()) {
                oldAnchor = previous.start()
                newAnchor = updateAnchor(resolve, resolve.startInfo(), oldAnchor)
                end = previous.end()
                start = newAnchor
            } else {
                oldAnchor = previous.end()
                newAnchor = updateAnchor(resolve, resolve.endInfo(), oldAnchor)
                start = previous.start()
                end = newAnchor
            }

            // An unmoved anchor returns the previous range object as is.
            if (newAnchor != oldAnchor) {
                // Crossed holds when the state says so, or when it is collapsed but start now lies
                // after end, e.g. start 7 and end 5.
                SelectionRange(start, end, resolve.crossState() == CrossState.CROSSED || resolve.crossState() == CrossState.COLLAPSED && start.offset() > end.offset()).normalize(resolve)
            } else {
                previous
            }
        }

        public val passThrough: SelectionAdjuster get() = passThroughAdjuster

        public val layoutBoundary: SelectionAdjuster get() = layoutBoundaryAdjuster

        public val paragraph: SelectionAdjuster get() = paragraphAdjuster

        public fun incremental(): SelectionAdjuster = incrementalAdjuster
    }
}
