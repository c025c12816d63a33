/*
 * A module named tracing holds a counts repository, a floor repository, a comment repository built
 * through SyncLazy and a compound id source. Both repositories start as default instances;
 * initialize swaps in implementations assembled from commentsCompanion's attachments, isEnabled
 * and items, and only then sets initialized. reset puts back only the default counts repository
 * and clears the flag, so floorRepository keeps whatever initialize built.
 */
package o

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

class TracingVault(
    private val commentsCompanion: HasCommentsCompanion,
    repositoryName: String?,
    var items: RepositoryItemsSource,
    var isEnabled: Boolean
) : VaultModule, HasCity {

    companion object {
        private const val tag = "tracing"
    }
    var countsRepository: CountsRepositoryContract = BuildingCountsRepository()
    var floorRepository: FloorRepositoryContract = BuildingFloorRepositoryImpl()
    var initialized = AtomicBoolean(false)

    private val lazyRepository = SyncLazy({
        CommentRepository(
            repositoryName,
            commentsCompanion.attachments()
        )
    })
    private val compoundId: CompoundIdSource = CompoundIdSource.create()

    override fun moduleName() = tag

    override fun initialize(context: Context) {
        // One attachments() result is shared by the counts repository, its ChargeCodesRepo and its
        // CommentSyncHelper; the floor repository fetches its own below.
        val attachments = commentsCompanion.attachments()
        countsRepository = BuildingCountsRepositoryImpl(
            commentsCompanion,
            CountsGroupRepositoryImpl(isEnabled),
            ChargeCodesRepo(items, attachments),
            CommentSyncHelper(attachments),
            attachments
        )
        val floorAttachments = commentsCompanion.attachments()
        floorRepository = BuildingFloorRepository(
            commentsCompanion,
            BuildingGroupRepositoryImp(isEnabled),
            ChargeCodesRepo(items, floorAttachments),
            CommentSyncHelper(floorAttachments),
            floorAttachments
        )
        initialized.set(true)
    }

    override fun repository() = lazyRepository.get()

    override fun compoundIdSource() = compoundId

    override fun reset() {
        countsRepository = BuildingCountsRepository()
        initialized.set(false)
    }
}
