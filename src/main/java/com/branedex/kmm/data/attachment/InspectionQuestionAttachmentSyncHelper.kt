/*
 * Uploads one pending offline change for an inspection question attachment and then settles that
 * change's local record. upsertEntityToServer drives the whole flow. It loads the attachment named
 * by the change record, builds multipart params with the file bytes, and submits them. On error it
 * bumps the retry count; on success it deletes the change record. It then logs the response and
 * reports analytics, and for any change other than DELETE it stores the server's returned item
 * through the DAO.
 */
package com.branedex.kmm.data.attachment

import com.branedex.kmm.cache.realm.dao.attachment.AttachmentDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.images.KMMFileManager
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApiImpl

import kotlinx.coroutines.withContext

import o.BackgroundContext
import o.ContentTypeResolver

internal class InspectionQuestionAttachmentSyncHelper(
    private val attachmentDaoImpl: AttachmentDaoImpl,
    private val restApi: AttachmentRestApiImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    private val kmmFileManager: KMMFileManager,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
    offlineLogWriter: OfflineLogWriter
) : OfflineSyncBaseHelper<Attachment, AttachmentEntity, AttachmentParams>(
    restApi = restApi,
    itemDao = attachmentDaoImpl,
    localChangeHistoryDaoImpl = localChangeHistoryDaoImpl,
    offlineLogWriter = offlineLogWriter
) {
    /**
     * The order matters because the submit callbacks settle the change record first, and logging,
     * analytics and the local store all then reuse the same params and response.
     */
    override suspend fun upsertEntityToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val attachment = getEntity(localChangeHistoryEntity)
        val params = getParams(attachment, localChangeHistoryEntity)

        // Every failure increments the retry count, but the stored error message changes only when
        // the server supplied a message code.
        val response = restApi.submitMultiPartData(params, onErrors = { errMsg, messageCode ->
            errMsg?.printStackTrace()
            incrementRetryCount(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            messageCode?.let {
                updateErrorMsg(localChangeHistoryDaoImpl, localChangeHistoryEntity, messageCode)
            }
        }, onSuccess = {
            // Uploaded successfully: the pending change record is no longer needed
            deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
        })

        logOfflineSyncMessageAsync(localChangeHistoryEntity, response = response)

        analyticsEventsRepo.onAttachmentEvent(params, response, ConnectivityProfile.OFFLINE)

        // After a DELETE the response is not written back; for other change types it is passed to
        // insertItemToDao only when it is non-null.
        if (params.changeType != "DELETE") {
            response?.let {
                insertItemToDao(it)
            }
        }
    }

    /**
     * subChildId holds the attachment id, so this returns null when that id is null or no matching
     * AttachmentEntity exists.
     */
    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): Attachment? {

        return localChangeHistoryEntity.subChildId?.let {
            attachmentDaoImpl.realm.query(clazz = AttachmentEntity::class, "id = $0", it).first()
                .find()
        }
    }

    override suspend fun getParams(
        attachment: Attachment?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): AttachmentParams {

        val params = AttachmentParams()
        params.moduleType = ModuleType.Inspection
        // Change-record ids map across: parentId becomes the item id and childId the inspection
        // question id.
        params.itemId = localChangeHistoryEntity.parentId
        params.changeType = localChangeHistoryEntity.recordStatus
        params.contentType = ContentTypeResolver.Default.getContentType()
        params.fileName = attachment?.filename
        params.inspectionQuestionId = localChangeHistoryEntity.childId

        // Reads the file on the background context; the bytes stay null when the attachment or its
        // local path is null.
        val fileData = attachment?.localPath?.let {
            withContext(BackgroundContext.getContext()) {
                kmmFileManager.readFile(filePath = it)
            }
        }
        params.attachmentByteArray = fileData
        params.contentType = ContentTypeResolver.Default.getContentType()
        params.item = attachment
        params.accountId = attachment?.accountId
        params.item = attachment

        // An empty or null display name leaves the params' own value untouched.
        if (!attachment?.displayName.isNullOrEmpty()) {
            params.displayName = attachment?.displayName
        }
        return params
    }

    /**
     * Removes the change record by its id through deleteChildRecord; it runs from the upload
     * success callback.
     */
    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        localChangeHistoryDaoImpl.deleteChildRecord(localChangeHistoryEntity.id)
    }

}
