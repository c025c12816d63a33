/*
 * Tests whether a pair's attachment id equals the id of the adapter item at index it, read fresh
 * on each call.
 */
package o

internal class ItemPredicate(private val adapter: AttachmentAdapter,
                                      private val it: Int) : (Pair<Attachment, UploadState>) -> Boolean {
    override fun invoke(receiver: Pair<Attachment, UploadState>) = receiver.first.id == AttachmentAdapter.itemsOf(adapter)[it].first.id

}
