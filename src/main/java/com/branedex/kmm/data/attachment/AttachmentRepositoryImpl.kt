/*
 * Extends the shared repository base for attachments and replaces its upload path.
 * submitMultiPartData fills in the current user first. It then either posts online and caches the
 * returned row, or, under any other profile, runs storeForSync on the injected dispatcher. The
 * list variant runs one submission per item concurrently and tags each result and callback with
 * the item's index. historyEntity builds the change-history row used both for new offline uploads
 * and for offline edits.
 */
package com.branedex.kmm.data.attachment

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.attachment.AttachmentDaoImpl
import com.branedex.kmm.cache.realm.dao.inspectionMainForm.InspectionMainFormDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.images.KMMFileManager
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApiImpl
import com.branedex.kmm.utils.Utils
import com.branedex.kmm.uuid.UUIDGenerator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import util.DateTimeUtil

/**
 * Files attached to work orders, PM tasks, equipment and messages. A new file is written to the
 * device, stored in the attachment table and queued in the local change history; the offline sync
 * (AttachmentSyncHelper) uploads it. A change to an existing attachment goes straight to the
 * attachment API when online.
 */
internal class AttachmentRepositoryImpl(
    val restApi: AttachmentRestApiImpl,
    val attachmentDao: AttachmentDaoImpl,
    private val inspectionMainFormDao: InspectionMainFormDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    private val historyDao: LocalChangeHistoryDaoImpl,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    val kmmImageManager: KMMFileManager,
    private val attachmentScope: CoroutineDispatcher,
    logger: Logger,
) : RepositoryBase<Attachment, AttachmentEntity, AttachmentParams>(restApi, logger, attachmentDao, proxyInfoDao),
    AttachmentRepository {

    override val tag: String get() = "Attachment_Repository"

    override val proxyEntityName: String get() = "ATTACHMENT"

    override val errorMessage: String get() = "Error uploading attachment"

    override fun cloneParams(param: AttachmentParams): AttachmentParams = AttachmentParams(param)

    /**
     * A user already on the params is kept; the current user is looked up only when none is set.
     */
    override fun getParams(params: AttachmentParams): AttachmentParams {
        params.currentUser = params.currentUser ?: getCurrentUserUseCase()
        return params
    }

    override suspend fun submitMultiPartData(
        params: AttachmentParams,
        onError: ((Throwable, String) -> Unit)?,
        onSuccess: ((Attachment) -> Unit)?
    ): KmmDataResponse<Attachment> {
        val finalParams = getParams(params)
        // Only ONLINE posts to the server; every other profile takes the local path.
        if (finalParams.profile == ConnectivityProfile.ONLINE) {
            val response = restApi.submitMultiPartData(
                finalParams,
                { throwable, message -> onError?.invoke(throwable, message) },
                { attachment -> onSuccess?.invoke(attachment) }
            )
            // The local row is written only after the server accepts the file and the caller asked
            // for it, so a failed upload leaves nothing stored.
            if (response is KmmDataResponse.Success && finalParams.saveToLocalDb) {
                attachmentDao.upsert(response.data)
            }
            @Suppress("UNCHECKED_CAST")
            return response as KmmDataResponse<Attachment>
        }
        // File and database writes run on the injected dispatcher instead of the caller's context.
        return withContext(attachmentScope) { storeForSync(finalParams, onError, onSuccess) }
    }

    override suspend fun submitListOfMultiPartData(
        params: List<AttachmentParams>,
        onError: ((Pair<Throwable, Int>) -> Unit)?,
        onSuccess: ((Pair<Attachment, Int>) -> Unit)?
    ): List<Pair<KmmDataResponse<Attachment>, Int>> = coroutineScope {
        // Inside coroutineScope, each async starts at once and awaitAll returns results in input
        // order. If one submission throws, the scope cancels the others. The index lets callbacks,
        // which can fire in any order, be matched to their input.
        params.mapIndexed { index, item ->
            async {
                Pair(
                    submitMultiPartData(
                        item,
                        { throwable, _ -> onError?.invoke(Pair(throwable, index)) },
                        { attachment -> onSuccess?.invoke(Pair(attachment, index)) }
                    ),
                    index
                )
            }
        }.awaitAll()
    }

    override suspend fun upsertLocalOffLine(params: AttachmentParams) {
        // Uses the item's id, then fileId; with neither, nothing is queued and the call returns
        // without error.
        val attachmentId = params.item?.id ?: params.fileId ?: return
        // A display-name edit is marked by storing "display_name" as the previous field value; any
        // other edit records an empty previous value.
        historyDao.upsert(historyEntity(params, attachmentId, if (params.isDisplayNameChange == true) "display_name" else null))
    }

    /**
     * Writes the file, stores the attachment row pointing at it and queues the upload.
     */
    private suspend fun storeForSync(
        params: AttachmentParams,
        onError: ((Throwable, String) -> Unit)?,
        onSuccess: ((Attachment) -> Unit)?
    ): KmmDataResponse<Attachment> {
        // Both the bytes and a file name are required. If either is missing, the error goes to the
        // callback and the return value, and nothing is written.
        val bytes = params.attachmentByteArray
        val fileName = params.fileName
        if (bytes == null || fileName == null) {
            val error = Exception(errorMessage)
            onError?.invoke(error, "No file to attach")
            return KmmDataResponse.Error(error)
        }
        // The file is saved first so the row can record its local path for the later upload.
        val localPath = kmmImageManager.saveFile(bytes, fileName)
        // The new id is also passed to the history row below, which ties the queued upload to this
        // row.
        val attachment = AttachmentModel(
            id = UUIDGenerator().randomUUID(),
            parentId = params.itemId,
            displayName = params.displayName ?: fileName,
            filename = fileName,
            localPath = localPath,
            accountId = params.accountId,
        )
        // Callers receive the row the DAO returns, not the model built above.
        val stored = attachmentDao.upsert(attachment)
        // The upload is queued only once its row exists.
        historyDao.upsert(historyEntity(params, attachment.id, null))
        onSuccess?.invoke(stored)
        return KmmDataResponse.Success(stored)
    }

    private fun historyEntity(params: AttachmentParams, attachmentId: String?, previousValue: String?) =
        LocalChangeHistoryEntity().apply {
            // Each change gets its own history id, so repeated edits queue separate rows.
            id = UUIDGenerator().randomUUID()
            // A module type with no mapped entity name gives an empty string.
            entityName = Utils.getEntityNameBasedOnModuleType(params.moduleType) ?: ""
            userEmail = params.currentUser?.email ?: ""
            timestamp = DateTimeUtil.currentTimeStamptoInt()
            parentId = params.itemId
            // A photo on an inspection question's answer is a sub-child of that question, as
            // InspectionQuestionAttachmentSyncHelper and the question screen's queries read it.
            val question = params.inspectionQuestionId
            // With question Q1 and attachment A1 the row gets childId Q1, subChildId A1 and
            // fieldName "ATTACHMENT". Without a question it gets childId A1, no subChildId and
            // fieldName "Attachment".
            childId = question ?: attachmentId ?: ""
            subChildId = attachmentId.takeIf { question != null }
            fieldName = if (question != null) "ATTACHMENT" else Attachment::class.simpleName
            previousFieldValue = previousValue ?: ""
            // A null change type is stored as an empty string.
            recordStatus = params.changeType ?: ""
        }
}
