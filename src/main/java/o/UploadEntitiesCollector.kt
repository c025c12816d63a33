/*
 * Stores each emitted list of unsynced change entities on OrgTenantListUseCaseImpl and refreshes
 * its statuses and upload state, reloading the attachments when the list empties.
 */
package o

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UploadEntitiesCollector(
    private val impl: OrgTenantListUseCaseImpl,
    private val attachmentId: String,
    private val moduleType: ModuleType,
    private val onComplete: (() -> Unit)?
) : FlowCollector<List<UnSyncedLocalChangeHistoryEntity>> {
    override suspend fun emit(value: List<UnSyncedLocalChangeHistoryEntity>) {
        withContext(ioDispatcher()) {
            // The pending queue has just drained: reload the attachments
            val shouldLoadAttachments = impl.unSyncedEntities.size <= value.size || value.isNotEmpty()
            if (!shouldLoadAttachments) {
                impl.loadAttachments(attachmentId, moduleType)
                onComplete?.invoke()
            }
            // Assigned only after the comparison above, because that comparison needs the previous
            // set.
            impl.unSyncedEntities = value.toSet()
            impl.refreshAttachmentStatuses()
            impl.refreshUploadState()
        }
    }
}
