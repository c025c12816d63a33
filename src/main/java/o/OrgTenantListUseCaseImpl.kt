/*
 * Tracks attachment upload progress for one record by loading its attachment list, pairing each
 * attachment with an upload state, and publishing counts, ids and statuses through observable
 * holders. loadAttachments fills attachments and then rebuilds the statuses. uploadAttachments
 * collects unsynced change entities from the offline repository through UploadEntitiesCollector,
 * which writes unSyncedEntities back and calls both refresh methods. observeUploadEvents keeps
 * uploadStatus in step with sync monitor events. The published count and ids depend on
 * uploadStatus and unSyncedEntities together, so both must be current before refreshUploadState
 * runs.
 */
package o

import app.AppLogger

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.domain.config.Status
import com.branedex.kmm.core.events.KMMDataLoadingEvent
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.data.offline.monitor.DataSyncMonitor
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.withContext
import o.isDownloading
import o.setFormId
import kotlin.coroutines.CoroutineContext

class OrgTenantListUseCaseImpl(
    override val dispatcher: CoroutineContext,
    private val syncMonitor: DataSyncMonitor,
    private val attachmentFetcher: AttachmentFetcher,
    private val offlineRepository: OfflineRepository,
    private val errorCallback: ErrorCallback
) : AttachmentUseCase {

    /**
     * Holds the last status seen from an offline upload event and starts as COMPLETED, so nothing
     * counts as uploading until an UPLOADING event arrives.
     */
    private var uploadStatus: Status = Status.COMPLETED
    private val pendingCountFlow = setFormId<Int>()
    override val pendingCount: isDownloading<Int> = pendingCountFlow

    private val attachmentIdsFlow = setFormId<Set<String>>()
    override val attachmentIds: isDownloading<Set<String>> = attachmentIdsFlow

    /**
     * UploadEntitiesCollector replaces this on each emission, and refreshAttachmentStatuses
     * matches these entity ids against attachment ids.
     */
    override var unSyncedEntities: Set<UnSyncedLocalChangeHistoryEntity> = emptySet()

    private val isUploadingFlow = setFormId<Boolean>()
    override val isUploading: isDownloading<Boolean> = isUploadingFlow

    private val attachmentStatusFlow =
        setFormId<List<Pair<AttachmentModel, AttachmentUploadState>>>()

    override val attachmentStatuses: isDownloading<List<Pair<AttachmentModel, AttachmentUploadState>>> =
        attachmentStatusFlow

    override suspend fun observeUploadEvents() {
        // Suspends for as long as the monitor's flow is being collected, and events other than
        // OfflineUploadEvent are ignored.
        syncMonitor.loadingEventStateFlow.collect { event ->
            if (event is KMMDataLoadingEvent.OfflineUploadEvent) {
                withContext(ioDispatcher()) {
                    uploadStatus = event.status.status
                    refreshUploadState()
                }
            }
        }
    }

    override fun updateAttachmentStatuses(
        list: ArrayList<Pair<AttachmentModel, AttachmentUploadState>>
    ) {
        // Publishes the given list as it is, replacing the current statuses.
        attachmentStatusFlow.write(list)
    }

    override var attachments: List<Attachment> = emptyList()

    fun refreshUploadState() {
        // Both conditions are needed: three unsynced entities while the status is COMPLETED
        // publish a count of 0 and an empty id set, and the same three while it is UPLOADING
        // publish 3 and their three ids.
        val isUploading = unSyncedEntities.isNotEmpty() && uploadStatus == Status.UPLOADING
        pendingCountFlow.write(if (isUploading) unSyncedEntities.size else 0)
        attachmentIdsFlow.write(
            if (isUploading) unSyncedEntities.map { it.id }.toSet() else emptySet()
        )
    }

    override suspend fun loadAttachments(id: String, type: ModuleType) {
        withContext(dispatcher) {
            // Set to true before the fetch and written back to false at the end of the block,
            // after either the success or the error branch.
            isUploadingFlow.IconCompatParcelizer(true)
            val response = attachmentFetcher.fetchAttachments(id, type)
            when (response) {
                is KmmDataResponse.Success -> {
                    AppLogger.default.debug(
                        "loadAttachments_ids: ${response.data.size} =  " +
                                response.data.joinToString {
                                    "${it.id}, "
                                }
                    )
                    withContext(ioDispatcher()) {
                        // The list must be assigned before refreshAttachmentStatuses runs, because
                        // that method maps over it.
                        attachments = response.data
                        refreshAttachmentStatuses()
                    }
                }
                else -> {
                    // Failure responses go to the error callback paired with null, and attachments
                    // keeps its previous contents.
                    errorCallback.errors.IconCompatParcelizer(Pair(response, null))
                    AppLogger.get("UploadDataHandlerImpl")
                        .error("Error in Fetching Attachments for ${type.name}")
                }
            }
            isUploadingFlow.IconCompatParcelizer(false)
        }
    }

    override fun refreshAttachmentStatuses() {
        // Each attachment's state comes from its matching unsynced entity: no match gives
        // NOT_UPLOADING, exhausted retries give FAILURE, and otherwise current connectivity
        // chooses between OFFLINE_UPLOAD and UPLOADING.
        attachmentStatusFlow.IconCompatParcelizer(attachments.map { attachment ->
            val model = AttachmentModel(attachment)
            // Searches linearly for each attachment, and if two entities share an id, the first in
            // the set's iteration order is used.
            val uploadEntity = unSyncedEntities.find { it.id == attachment.id }

            val state = when {
                uploadEntity == null -> AttachmentUploadState.NOT_UPLOADING

                uploadEntity.retryExhausted -> AttachmentUploadState.FAILURE

                else -> {
                    if (!ConnectivityChecker.isOnline()) {
                        AttachmentUploadState.OFFLINE_UPLOAD
                    } else {
                        AttachmentUploadState.UPLOADING
                    }
                }
            }
            model to state
        })
    }

    override suspend fun uploadAttachments(
        id: String,
        type: ModuleType,
        onComplete: (() -> Unit)?
    ) {
        // The collection runs on the injected dispatcher for as long as the chosen repository flow
        // emits, and each emitted list goes to UploadEntitiesCollector.
        withContext(dispatcher) {
            // Inspection, Work, PMTask and Equipment each use their own repository query, and
            // every other module type falls back to the work order query.
            when (type) {
                ModuleType.Inspection -> {
                    offlineRepository.getUnSyncedAttachmentsForInspectionQues(id)
                }
                ModuleType.Work -> {
                    offlineRepository.getUnSyncedWorkOrderAttachments(id)
                }
                ModuleType.PMTask -> {
                    offlineRepository.getUnSyncedPMAttachments(id)
                }
                ModuleType.Equipment -> {
                    offlineRepository.getUnSyncedEquipmentAttachments(id)
                }
                else -> {
                    offlineRepository.getUnSyncedWorkOrderAttachments(id)
                }
            }.flow.collect(
                UploadEntitiesCollector(
                    impl = this@OrgTenantListUseCaseImpl,
                    attachmentId = id,
                    moduleType = type,
                    onComplete = onComplete
                )
            )
        }
    }


    override fun updateStatusesFromGroups(list: List<Pair<AttachmentGroupKey, AttachmentUploadState>>) {
        // Builds the models from group keys instead of from attachments, replacing whatever
        // refreshAttachmentStatuses last published.
        attachmentStatusFlow.IconCompatParcelizer(list.map { (key, state) ->
            val model = AttachmentModel(
                id = key.id,
                mediaType = key.mimeType,
                fileLength = key.size,
                path = key.url,
                fileName = key.fileName,
                attachmentType = key.parentType,
                attachmentTypeId = key.parentId
            )
            model to state
        })
    }

}
