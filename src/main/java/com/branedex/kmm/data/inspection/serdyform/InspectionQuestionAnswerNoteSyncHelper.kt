/*
 * Pushes one queued local change for an inspection question's answer or note to the server and
 * updates local state to match. upsertEntityToServer loads the local item, builds params with
 * getParams and calls the REST upsert. It then records any failure on the change-history record,
 * logs the attempt, stores the server copy on success and may fire an analytics event.
 * deletedEntityFromServer instead sends an attachment delete built from the same record's parentId
 * and childId. Both paths give the API a callback that removes the change-history record.
 */
package com.branedex.kmm.data.inspection.serdyform

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.global.LinkedEntities
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBase
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.inspection.InspectionRestApiImpl
import com.branedex.kmm.utils.IdUtils

class InspectionQuestionAnswerNoteSyncHelper(
    private val inspectionDaoImpl: InspectionDaoImpl,
    private val restApi: InspectionRestApiImpl,
    internal val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    offlineLogWriter: OfflineLogWriter,
    private val analyticsEventsRepo: AnalyticsEventsRepo
) :
    OfflineSyncBase(offlineLogWriter) {
    /**
     * getEntity may yield null, and the request is still sent with a null item in that case.
     */
    override suspend fun upsertEntityToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val entity = getEntity(localChangeHistoryEntity)
        val params = getParams(entity, localChangeHistoryEntity)
        // The second callback deletes the change-history record, while the first only prints the
        // error.
        val kmmDataResponse = restApi.upsertAnsNoteItem(params, { error ->
            error?.printStackTrace()
        }, { _ ->
            deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
        })
        // An ErrorWithMessage is also not Success, so it gets both the stored message and a retry
        // increment below; other failures only get the increment.
        if (kmmDataResponse is KmmDataResponse.ErrorWithMessage) {
            updateErrorMsg(localChangeHistoryDaoImpl, localChangeHistoryEntity, kmmDataResponse.message)
        }
        if (kmmDataResponse !is KmmDataResponse.Success) {
            incrementRetryCount(localChangeHistoryDaoImpl, localChangeHistoryEntity)
        }
        // Logging runs for every outcome, before the local copy is written.
        logOfflineSyncMessageAsync(localChangeHistoryEntity, response = kmmDataResponse)
        insertItemToDao(kmmDataResponse)

        // Analytics fire only when the local item and its fieldValue are both non-null, whatever
        // the response was.
        val item = params.item
        item?.fieldValue?.also {
            analyticsEventsRepo.onInspectionQueUpdated(params, kmmDataResponse, ConnectivityProfile.OFFLINE)
        }
    }

    /**
     * Only a Success response carries data to store; every other outcome leaves the local cache
     * unchanged.
     */
    private suspend fun insertItemToDao(kmmDataResponse: KmmDataResponse<InspectionQuestionAns>) {
        when (kmmDataResponse) {
            is KmmDataResponse.Success -> {
                inspectionDaoImpl.upsertInspQuestionAndNote(kmmDataResponse.data)
            }

            else -> {

            }
        }
    }

    /**
     * Unlike the upsert path, this records no retry count, error message or log entry.
     */
    override suspend fun deletedEntityFromServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val attachmentParams = getAttachmentParams(localChangeHistoryEntity)
        restApi.deleteInspQuestionAttachment(attachmentParams, { error ->
            error?.printStackTrace()
        }, { _ ->
            deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
        })
    }

    /**
     * parentId becomes the item id and childId the file id of the attachment to remove.
     */
    private fun getAttachmentParams(localChangeHistoryEntity: LocalChangeHistoryEntity): AttachmentParams {
        val attachmentParams = AttachmentParams()
        attachmentParams.itemId = localChangeHistoryEntity.parentId
        attachmentParams.changeType = localChangeHistoryEntity.recordStatus
        attachmentParams.contentType = ContentType.Application.Json
        attachmentParams.fileId = localChangeHistoryEntity.childId
        return attachmentParams
    }


    suspend fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): InspectionQuestionAns? {
        // The key combines childId and parentId, the same two ids that getParams maps to question
        // and form.
        val compoundId =
            IdUtils.getCompoundId(localChangeHistoryEntity.childId, localChangeHistoryEntity.parentId)
        return inspectionDaoImpl.getInspQuestionAndNote(compoundId)
    }

    fun getParams(
        inspectionQuestionAnswerNote: InspectionQuestionAns?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): InspectionQuestionAnsParams {
        val params = InspectionQuestionAnsParams()
        params.itemId = localChangeHistoryEntity.parentId
        params.changeType = localChangeHistoryEntity.recordStatus
        params.contentType = ContentType.Application.Json
        // parentId serves as both the item id and the form id.
        params.serdyFormId = localChangeHistoryEntity.parentId
        params.inspectionQuestionId = localChangeHistoryEntity.childId
        // Example: a fieldName of "NOTES" gives NOTES, while null or any other value, such as
        // "notes" in lower case, gives ANSWER.
        params.linkedEntity =
            if (localChangeHistoryEntity.fieldName != null && localChangeHistoryEntity.fieldName == "NOTES") LinkedEntities.NOTES else LinkedEntities.ANSWER
        params.item = inspectionQuestionAnswerNote
        return params
    }

    /**
     * Removes the record by its own id, using the DAO passed in rather than the field.
     */
    fun deleteRecord(localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl, localChangeHistoryEntity: LocalChangeHistoryEntity) {
        localChangeHistoryDaoImpl.deleteChildRecord(localChangeHistoryEntity.id)
    }

}
