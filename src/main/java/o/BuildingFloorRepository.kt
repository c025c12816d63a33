/*
 * Holds a config, a building group repository, a result consumer and processor, and attachments;
 * it can be closed, but closing releases nothing.
 */
package o

class BuildingFloorRepository(
    private val config: RepositoryConfig,
    @JvmField var groupRepository: BuildingGroupRepository<IssueTypeCategoryRepository, CommentRepositoryImpl>,
    @JvmField var resultConsumer: ResultConsumer<CommentRepositoryImpl>,
    private val resultProcessor: ResultProcessor<CommentRepositoryImpl>,
    private val attachments: HasAttachments
) : ClosableResource {
    override fun close() {
    }

    companion object {
    }
}
