/*
 * Pushes one pending offline attachment change, stored as a LocalChangeHistoryEntity, to the
 * server and then brings the local Realm store in line with the reply. upsertEntityToServer loads
 * the attachment row named by the history entry's childId and builds AttachmentParams from the row
 * and the entry. It then sends either a multipart upload or, for a display-name change, a plain
 * upsert. Callbacks given to the REST layer delete the history entry on success, or raise its
 * retry count and error message on failure. After a successful reply, the local row is replaced by
 * the server copy, which keeps the old file path and gets the parent id.
 */
package com.branedex.kmm.data.attachment

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.dao.attachment.AttachmentDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBase
import com.branedex.kmm.images.KMMFileManager
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.representation.AttachmentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApiImpl
import com.branedex.kmm.utils.Utils
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class AttachmentSyncHelper(
    private val daoImpl: AttachmentDaoImpl,
    private val restApi: AttachmentRestApiImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    private val kmmFileManager: KMMFileManager,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
    offlineLogWriter: OfflineLogWriter
) : OfflineSyncBase(offlineLogWriter) {

    /**
     * Returns null when the history entry has no childId or when no attachment row has that id.
     */
    private fun getEntity(localChangeHistorEntity: LocalChangeHistoryEntity): Attachment? {
        var entity: Attachment? = null
        if (localChangeHistorEntity.childId != null) {
            entity = daoImpl.realm.query<AttachmentEntity>(
                "id = $0",
                localChangeHistorEntity.childId
            ).first().find()
        }
        return entity
    }

    /**
     * Fields from the history entry are filled even when entity is null, so a change whose row is
     * gone still gets module type, item id and change type, but no file bytes, name or account.
     */
    suspend fun getParams(
        entity: Attachment?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): AttachmentParams {
        return AttachmentParams().also {
            it.moduleType =
                Utils.getModuleTypeBasedOnEntityName(localChangeHistoryEntity.entityName ?: "")
            it.itemId = localChangeHistoryEntity.parentId
            it.changeType = localChangeHistoryEntity.recordStatus
            // The file at localPath is read on Dispatchers.Default; with no entity or no path, the
            // byte array stays null.
            it.attachmentByteArray = entity?.localPath?.let { localPath ->
                withContext(Dispatchers.Default) {
                    kmmFileManager.readFile(localPath)
                }
            }
            it.fileName = entity?.filename

            it.contentType = ContentType.Application.Json
            it.accountId = entity?.accountId
            it.item = entity
            // Only the exact value "display_name" in previousFieldValue marks a rename, and this
            // flag later picks restApi.upsertItem instead of the multipart upload.
            if (localChangeHistoryEntity.previousFieldValue == "display_name")
                it.isDisplayNameChange = true
            // A null or empty display name leaves the params' displayName untouched, so an empty
            // string never overwrites it.
            entity?.displayName.let { displayName ->
                if (displayName?.isNotEmpty() == true)
                    it.displayName = displayName
            }
        }
    }

    /**
     * Removes only the given history entry, using the DAO passed in rather than the one this class
     * holds.
     */
    fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        localChangeHistoryDaoImpl.deleteChildRecord(localChangeHistoryEntity.id)
    }

    override suspend fun upsertEntityToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        // Entries that have already failed three times are skipped. For example, retryCount 3
        // returns at once while 2 goes on to send, and each failure path below raises the count by
        // one.
        if (localChangeHistoryEntity.retryCount >= 3) return
        val entity = getEntity(localChangeHistoryEntity)
        val params = getParams(entity, localChangeHistoryEntity)
        // Failure on the multipart path bumps the retry count, stores the message when one is
        // given, then throws CancellationException with the error's message.
        val onError: (Throwable?, String?) -> Unit = { error, errorMsg ->
            incrementRetryCount(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            errorMsg?.let {
                updateErrorMsg(localChangeHistoryDaoImpl, localChangeHistoryEntity, it)
            }
            throw CancellationException(error?.message)
        }
        // A reply without an id counts as a failure: the history entry is kept and its retry count
        // rises, so it is tried again until the count reaches three.
        val onSuccess: (Attachment?) -> Unit = { attachment ->
            if (attachment?.id != null) {
                deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            } else {
                incrementRetryCount(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            }
        }
        val onSuccessResponse: (KmmDataResponse<Attachment>) -> Unit = { response ->
            if (response is KmmDataResponse.Success) {
                deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            }
        }

        // An isDisplayNameChange of null or false takes the multipart upload; only true sends the
        // rename through upsertItem with no separate error callback.
        val response: KmmDataResponse<Attachment> = if (params.isDisplayNameChange != true)
            restApi.submitMultiPartData(params, onError, onSuccess)
        else {
            // Every outcome other than Success raises the retry count and throws
            // CancellationException; only ErrorWithMessage also stores its message on the history
            // entry.
            val onResponse: (KmmDataResponse<Attachment>) -> Unit = { response ->
                when (response) {
                    is KmmDataResponse.Success -> {
                        onSuccessResponse(response)
                    }

                    is KmmDataResponse.Error -> {
                        incrementRetryCount(localChangeHistoryDaoImpl, localChangeHistoryEntity)
                        throw CancellationException(response.exception.message)
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        incrementRetryCount(localChangeHistoryDaoImpl, localChangeHistoryEntity)
                        updateErrorMsg(
                            localChangeHistoryDaoImpl,
                            localChangeHistoryEntity,
                            response.message
                        )
                        throw CancellationException(response.message)
                    }

                    else -> {
                        incrementRetryCount(localChangeHistoryDaoImpl, localChangeHistoryEntity)
                        throw CancellationException("Error")
                    }
                }
            }
            restApi.upsertItem(params = params, onError = null, onSuccess = onResponse)
        }
        response?.let {
            logOfflineSyncMessageAsync(
                localChangeHistoryEntity, response = response
            )
        }
        // Analytics receive the outcome with the OFFLINE profile, whatever the response type.
        analyticsEventsRepo.onAttachmentEvent(
            params = params,
            response = response,
            profile = ConnectivityProfile.OFFLINE
        )

        // The local row is touched only when the reply is a Success and its data has a non-null
        // id.
        if (response is KmmDataResponse.Success) {
            if (response.data.id != null) {
                var localPath: String? = null
                if (localChangeHistoryEntity.childId != null) {
                    val localPathRecord = daoImpl.realm.query<AttachmentEntity>(
                        "id = $0",
                        localChangeHistoryEntity.childId
                    ).first().find()
                    // The file path is saved before the row is deleted so that the server copy can
                    // carry it over.
                    localPath = localPathRecord?.localPath
                    // The local row keyed by childId is replaced by the server copy, which carries
                    // the server id; a DELETE only removes it.
                    daoImpl.realm.write {
                        val record = query<AttachmentEntity>(
                            "id = $0",
                            localChangeHistoryEntity.childId
                        ).find().firstOrNull()
                        if (record != null) {
                            delete(record)
                        }
                    }
                }
                (response.data as AttachmentRepr).apply {
                    if (this is HasParentId) {
                        parentId = params.itemId
                    }
                }.also {
                    it.localPath = localPath
                }
            }
        }
        // This check runs whatever the id check above found, so a Success whose data has no id is
        // still upserted, without localPath or parentId set.
        if (params.changeType != "DELETE")
            response?.let {
                insertItemToDao(response)
            }
    }

    /**
     * Only a Success reply's data is upserted; error replies and null do nothing.
     */
    private suspend fun insertItemToDao(response: KmmDataResponse<Attachment>?) {
        when (response) {
            is KmmDataResponse.Success -> {
                response.data as Attachment
            }

            else -> null
        }?.let { insertedItem ->
            daoImpl.upsert(insertedItem)
        }
    }

    override suspend fun deletedEntityFromServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
    }
}
