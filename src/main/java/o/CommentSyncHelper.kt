/*
 * Has a private constructor, and email defaults to a HasEquipmentId wrapping the same attachments.
 */
package o

class CommentSyncHelper private constructor(
    private val attachments: HasAttachments,
    private val email: HasEmail = HasEquipmentId(attachments)
) : CommentRepositoryImplupsertItem1<CommentRepositoryImpl> {
    companion object
}
