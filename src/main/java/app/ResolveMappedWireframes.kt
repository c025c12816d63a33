/*
 * Defers mapping one view to wireframes until invoked, passing the traverser's attachments along
 * with the context and listener.
 */
package app

import android.view.View
import kotlin.jvm.internal.Ref

internal class ResolveMappedWireframes(
    private val mapperRef: Ref.ObjectRef<ViewMapper<View>>,
    private val view: View,
    private val errorMsg: MappingContext,
    private val server: MappingListener,
    private val assignees: ViewTreeTraverser
) : () -> List<ViewSegment.MappedWireframe> {
    override fun invoke(): List<ViewSegment.MappedWireframe> {
        // The element is read at call time, so a later reassignment wins.
        return mapperRef.element.map(
            view, errorMsg, server, ViewTreeTraverser.attachmentsOf(assignees)
        )
    }
}
