/*
 * Passes events through untouched: the untyped method casts its argument to CommentRepositoryImpl,
 * and the typed one returns it as is.
 */
package o

internal class IdentityEventMapper : BuildingRepositoryImplgetItemsCorelambda12inlinedsortedBy1 {
    /**
     * An argument of any other type makes this cast throw ClassCastException.
     */
    override fun RemoteActionCompatParcelizer(event: Any): Any {
        return event as CommentRepositoryImpl
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(
        event: CommentRepositoryImpl
    ): CommentRepositoryImpl {
        return event
    }
}
