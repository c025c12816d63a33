/*
 * Implements ClosableRepository and holds five collaborators passed to its constructor; two are
 * declared var, so callers can reassign them after construction.
 */
package o

class BuildingCountsRepositoryImpl(
    private val hasComments: HasCommentsCompanion,
    var buildingGroupRepository: BuildingGroupRepository<CommentKey, CommentRepositoryImpl>,
    var deleteKeys: CommentStore<CommentRepositoryImpl>,
    private val upsertItem: CommentCache<CommentRepositoryImpl>,
    private val hasAttachments: HasAttachments
) : ClosableRepository {

    companion object

    override fun close() {

    }

}
