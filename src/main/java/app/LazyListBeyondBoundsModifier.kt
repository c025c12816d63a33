package app

/**
 * Lays out items beyond the visible bounds of a lazy list. The tracked interval is extended
 * one item at a time in the requested direction until the block returns a result or no
 * further items are available.
 *
 * @param animationCallback The state of the list's items.
 * @param transitionSet Holds the intervals of items kept beyond the visible bounds.
 * @param reverse Whether the list is laid out in reverse.
 * @param layoutDirection The layout direction of the list.
 * @param orientation The orientation of the list.
 */
internal class LazyListBeyondBoundsModifier(
    private val animationCallback: VisibleItemsState,
    private val transitionSet: IntervalList,
    private val reverse: Boolean,
    private val layoutDirection: ReadingDirection,
    private val orientation: ListOrientation
) : LocalProvider<OutOfBoundsLayout>, OutOfBoundsLayout {

    override val key: LocalKey<OutOfBoundsLayout>
        get() = outOfBoundsLayoutKey

    override val value: OutOfBoundsLayout
        get() = this

    override fun <T> layout(
        direction: OutOfBoundsLayout.Direction,
        block: (OutOfBoundsLayout.Scope) -> T?
    ) = if (animationCallback.itemCount() > 0 && animationCallback.hasVisibleItems()) {
        var i =
            if (isForward(direction)) {
                animationCallback.lastPlacedIndex()
            } else {
                animationCallback.firstPlacedIndex()
            }

        var oldNode = IntervalList.Interval(i, i)

        transitionSet.intervals.add(
            oldNode
        )

        var result: T? = null

        while (result == null && hasMoreItems(oldNode, direction)) {

            val index = if (isForward(direction)) {
                oldNode.start()
            } else {
                oldNode.start() - 1
            }
            val end =
                if (isForward(direction)) {
                    oldNode.end() + 1
                } else {
                    oldNode.end()
                }

            val node = IntervalList.Interval(index, end)
            transitionSet.intervals.add(
                node
            )

            val intervals = transitionSet.intervals
            val oldIndex = intervals.indexOf(oldNode)
            if (oldIndex >= 0) {
                intervals.removeAt(oldIndex)
            }

            oldNode = node

            animationCallback.remeasure()

            result = block(object : OutOfBoundsLayout.Scope {
                override fun hasMoreContent(): Boolean {
                    return hasMoreItems(
                        oldNode, direction
                    )
                }
            })
        }
        val intervals = transitionSet.intervals
        val oldIndex = intervals.indexOf(oldNode)
        if (oldIndex >= 0) {
            intervals.removeAt(oldIndex)
        }
        animationCallback.remeasure()
        result
    } else {
        block(emptyScope)
    }

    /**
     * Whether the direction runs across the list's main axis.
     */
    private fun isCrossAxis(
        direction: OutOfBoundsLayout.Direction
    ) = when {
        direction == OutOfBoundsLayout.Direction.Above -> {
            orientation == ListOrientation.Horizontal
        }

        direction == OutOfBoundsLayout.Direction.Below -> {
            orientation == ListOrientation.Horizontal
        }

        direction == OutOfBoundsLayout.Direction.Left -> {
            orientation == ListOrientation.Vertical
        }

        direction == OutOfBoundsLayout.Direction.Right -> {
            orientation == ListOrientation.Vertical
        }

        direction == OutOfBoundsLayout.Direction.Before -> {
            false
        }

        direction == OutOfBoundsLayout.Direction.After -> {
            false
        }

        else -> error(
            "Lazy list does not support beyond bounds layout for the specified " +
                    "direction"
        )
    }

    /**
     * Whether moving in the direction goes toward higher item indices.
     */
    private fun isForward(
        direction: OutOfBoundsLayout.Direction
    ) = when {
        direction == OutOfBoundsLayout.Direction.Before -> {
            false
        }

        direction == OutOfBoundsLayout.Direction.After -> {
            true
        }

        direction == OutOfBoundsLayout.Direction.Above -> {
            reverse
        }

        direction == OutOfBoundsLayout.Direction.Below -> {
            !reverse
        }

        direction == OutOfBoundsLayout.Direction.Left -> {
            when (layoutDirection) {
                ReadingDirection.Ltr -> reverse

                ReadingDirection.Rtl -> !reverse
            }
        }

        direction == OutOfBoundsLayout.Direction.Right -> {
            when (layoutDirection) {
                ReadingDirection.Ltr -> !reverse

                ReadingDirection.Rtl -> reverse
            }
        }

        else -> error(
            "Lazy list does not support beyond bounds layout for the specified " +
                    "direction"
        )
    }

    /**
     * Whether the interval can still be extended in the given direction.
     */
    private fun hasMoreItems(
        node: IntervalList.Interval,
        direction: OutOfBoundsLayout.Direction
    ): Boolean =
        if (isCrossAxis(direction)) {
            false
        } else {
            if (isForward(direction)) {
                node.end() < animationCallback.itemCount() - 1
            } else {
                node.start() > 0
            }
        }

    companion object {
        private val emptyScope: OutOfBoundsLayout.Scope = object : OutOfBoundsLayout.Scope {
            private val hasMore = false

            override fun hasMoreContent(): Boolean {
                return hasMore
            }
        }
    }
}
