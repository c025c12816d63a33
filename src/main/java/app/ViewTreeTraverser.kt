package app

import android.view.View

/**
 * Maps a view hierarchy to wireframes with the given [mappers].
 */
class ViewTreeTraverser(
    internal val mappers: List<WireframeMapper<*>>,
    internal val primaryMapper: ViewMapper<View>,
    internal val secondaryMapper: ViewMapper<View>,
    internal val repository: TraversalRepository,
    private val attachments: MapperAttachments
)
{
    companion object {
        /** Returns the [attachments] of [assignees]. */
        @JvmStatic
        fun attachmentsOf(assignees: ViewTreeTraverser): MapperAttachments {
            return assignees.attachments
        }

        /** Whether this view has no parent or a parent that is not itself a `View`. */
        internal fun View.hasNoViewParent(): Boolean {
            // A null parent yields null, which is not true, so a detached view also returns true.
            return parent?.let { View::class.java.isAssignableFrom(it::class.java) } != true
        }
    }

    /**
     * Result of mapping a view: its [mappedWireframes] and the [nextActionStrategy]
     * for the traversal.
     */
    data class TraversedTreeView(
        internal val mappedWireframes: List<ViewSegment.MappedWireframe>,
        internal val nextActionStrategy: NextActionStrategy
    )
}
