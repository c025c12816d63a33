/*
 * Building group repository over issue type categories and comments, with a mutable enabled flag.
 */
package o

internal class BuildingGroupRepositoryImp(
    @JvmField var enabled: Boolean
) : BuildingGroupRepository<IssueTypeCategoryRepository, CommentRepositoryImpl> {

    companion object {
    }
}
