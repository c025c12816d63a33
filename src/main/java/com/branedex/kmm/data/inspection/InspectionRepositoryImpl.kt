/*
 * Extends the shared repository base for inspections and adds form, answer and attachment paths.
 * Inspection upserts go through the base and report an analytics event only when online. Form
 * reads hit the API and cache the result when online, or read a stored form otherwise. Answers,
 * notes and question-attachment deletes either call the API and mirror a success into the local
 * tables, or are written locally and recorded as change-history rows for the sync.
 */
package com.branedex.kmm.data.inspection

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.assigneedao.AssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.InspectionEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.global.LinkedEntities
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.network.representation.InspectionMainFormRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.inspection.InspectionRestApiImpl
import com.branedex.kmm.uuid.UUIDGenerator
import kotlinx.coroutines.currentCoroutineContext
import util.DateTimeUtil

/**
 * Inspections, their question forms and the answers and notes given to questions. Online, answers
 * go to the inspection API (falling back to the offline path when the request fails); offline,
 * they are stored and queued in the local change history under the "ANSWER" or "NOTES" field,
 * with the form id as parent and the question id as child.
 */
internal class InspectionRepositoryImpl(
    private val inspectionRestApi: InspectionRestApiImpl,
    logger: Logger,
    private val assigneeDao: AssigneeDaoImpl,
    private val inspectionDao: InspectionDaoImpl,
    private val historyDao: LocalChangeHistoryDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
) : RepositoryBase<Inspection, InspectionEntity, InspectionParams>(inspectionRestApi, logger, inspectionDao, proxyInfoDao),
    InspectionRepository {

    override val tag: String get() = "Inspection_Repository"

    override val proxyEntityName: String get() = "INSPECTION"

    override fun cloneParams(param: InspectionParams): InspectionParams = InspectionParams(param)

    override suspend fun upsertItem(
        params: InspectionParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<Inspection>) -> Unit
    ): KmmDataResponse<Inspection> {
        // The base does the actual online or offline upsert; this override only adds the event
        // afterwards.
        val response = super.upsertItem(params, onError, onSuccess)
        // Offline upserts send no analytics event from here.
        if (params.profile == ConnectivityProfile.ONLINE) {
            analyticsEventsRepo.onInspectionEvent(params, response, params.profile)
        }
        return response
    }

    override suspend fun upsertLocalOffLine(params: InspectionParams) {
        // Every offline inspection change is queued under the field name "status", taken from the
        // property reference, with the inspection's item id as parent.
        historyDao.upsert(LocalChangeHistoryEntity().apply {
            id = UUIDGenerator().randomUUID()
            entityName = Inspection::class.simpleName ?: ""
            userEmail = params.currentUser?.email ?: ""
            timestamp = DateTimeUtil.currentTimeStamptoInt()
            parentId = params.itemId
            fieldName = InspectionEntity::status.name
            recordStatus = params.changeType ?: ""
        })
    }

    override suspend fun getInspectionSerdyForm(
        inspectionQuestionAnsParams: InspectionParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<InspectionMainForm?>) -> Unit
    ): KmmDataResponse<InspectionMainForm?> {
        val params = inspectionQuestionAnsParams
        // The API call handles the callbacks on the online path; this method only caches a
        // successful result.
        if (params.profile == ConnectivityProfile.ONLINE) {
            val response = inspectionRestApi.getInspectionSerdyForm(params, onError, onSuccess)
            // The form is cached only when the request succeeded and the caller asked for local
            // storage.
            if (response is KmmDataResponse.Success && params.saveToLocalDb) {
                inspectionDao.upsertSerdyForm(response.data)
            }
            @Suppress("UNCHECKED_CAST")
            return response as KmmDataResponse<InspectionMainForm?>
        }
        // Reads the first form the DAO matches for these params and maps it through
        // mapSerdyFormFunction.
        val stored = inspectionDao.firstSerdyForm(params)
        val mapped = stored?.let { mapSerdyFormFunction(it) }
        // A missing form is returned as ErrorWithMessage but still passed to onSuccess, so callers
        // must check the response type there; onError is not called on this path.
        val response: KmmDataResponse<InspectionMainForm?> =
            if (mapped != null) KmmDataResponse.Success(mapped)
            else KmmDataResponse.ErrorWithMessage("No form stored for this inspection")
        onSuccess(response)
        return response
    }

    override suspend fun mapSerdyFormFunction(inspectionMainForm: InspectionMainForm): InspectionMainForm? =
        InspectionMainFormRepr(inspectionMainForm)

    override suspend fun upsertAnsNoteItem(
        inspectionQuestionAnsParams: InspectionQuestionAnsParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<InspectionQuestionAns?>) -> Unit
    ): KmmDataResponse<InspectionQuestionAns?> {
        val params = inspectionQuestionAnsParams
        // Only OFFLINE skips the API; every other profile tries the network first.
        if (params.profile == ConnectivityProfile.OFFLINE) {
            return upsertAnsNoteItemOffline(params, onError, onSuccess)
        }
        // The error handler is built with the caller's coroutine context, this repository, the
        // params and both callbacks.
        val response = inspectionRestApi.upsertAnsNoteItem(
            params,
            UpsertAnsNoteItemOnErrorInOnlineMode(currentCoroutineContext(), this, params, onError, onSuccess),
            onSuccess
        )
        // The answer or note is mirrored locally only after a successful request, and only when
        // the caller asked for it.
        if (response is KmmDataResponse.Success && params.saveToLocalDb) {
            inspectionDao.upsertInspQuestionAndNote(response.data)
        }
        // Analytics are sent only when the item carries a field value, and they are sent for
        // failed requests too, with the response giving the outcome.
        if (params.item?.fieldValue != null) {
            @Suppress("UNCHECKED_CAST")
            analyticsEventsRepo.onInspectionQueUpdated(params, response as KmmDataResponse<InspectionQuestionAns>, params.profile)
        }
        @Suppress("UNCHECKED_CAST")
        return response as KmmDataResponse<InspectionQuestionAns?>
    }

    /**
     * Stores the answer or note locally and queues it for the offline sync.
     */
    internal suspend fun upsertAnsNoteItemOffline(
        params: InspectionQuestionAnsParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<InspectionQuestionAns?>) -> Unit
    ): KmmDataResponse<InspectionQuestionAns?> {
        // Without an item, nothing is stored or queued; the error goes to onError and is also
        // returned.
        val item = params.item
        if (item == null) {
            val error = Exception("Error inserting/updating")
            onError(error)
            return KmmDataResponse.Error(error)
        }
        // The row is stored before the change is queued, and the response carries the row the DAO
        // returned.
        val stored = inspectionDao.upsertInspQuestionAndNote(item)
        upsertLinkedEnititiesLocalOffLine(params)
        val response: KmmDataResponse<InspectionQuestionAns?> = KmmDataResponse.Success(stored)
        onSuccess(response)
        return response
    }

    override suspend fun upsertLinkedEnititiesLocalOffLine(inspectionQuestionAnsParams: InspectionQuestionAnsParams) {
        val params = inspectionQuestionAnsParams
        // Each offline answer or note gets its own history row, so repeated edits to one question
        // queue separate entries.
        historyDao.upsert(LocalChangeHistoryEntity().apply {
            id = UUIDGenerator().randomUUID()
            entityName = Inspection::class.simpleName ?: ""
            userEmail = params.currentUser?.email ?: ""
            timestamp = DateTimeUtil.currentTimeStamptoInt()
            // Parent is the form id and child is the question id; a null question id is stored as
            // an empty string.
            parentId = params.serdyFormId
            childId = params.inspectionQuestionId ?: ""
            // Anything other than NOTES, including a null linked entity, is queued as "ANSWER".
            fieldName = if (params.linkedEntity == LinkedEntities.NOTES) "NOTES" else "ANSWER"
            recordStatus = params.changeType ?: ""
        })
    }

    override suspend fun deleteInspQuestionAttachment(
        attachmentParams: AttachmentParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<Attachment?>) -> Unit
    ): KmmDataResponse<Unit?> {
        // Offline, the deletion is queued first and then the local attachment is removed, whether
        // or not the item is present.
        if (attachmentParams.profile == ConnectivityProfile.OFFLINE) {
            storeDeletedOfflineInspAttachment(attachmentParams)
            // Without an item there is nothing local to remove, yet the deletion is still queued
            // and reported as a success.
            attachmentParams.item?.let { inspectionDao.deleteInspAttachment(it) }
            // Like the online path, the callback gets the delete's own response.
            @Suppress("UNCHECKED_CAST")
            onSuccess(KmmDataResponse.Success(Unit) as KmmDataResponse<Attachment?>)
            return KmmDataResponse.Success(Unit)
        }
        // Online, the API call receives both callbacks and its response is returned as is.
        val response = inspectionRestApi.deleteInspQuestionAttachment(attachmentParams, onError, onSuccess)
        // The local copy is removed only after the server confirms the delete and the caller asked
        // for local storage.
        if (response is KmmDataResponse.Success && attachmentParams.saveToLocalDb) {
            attachmentParams.item?.let { inspectionDao.deleteInspAttachment(it) }
        }
        return response
    }

    /**
     * Queues the deletion of a question's attachment for the offline sync ("ATTACHMENT_DELETE").
     */
    override suspend fun storeDeletedOfflineInspAttachment(attachmentParams: AttachmentParams) {
        // recordStatus is always "DELETE", whatever params.changeType says. Parent is the item id
        // and child is fileId, stored as an empty string when absent.
        historyDao.upsert(LocalChangeHistoryEntity().apply {
            id = UUIDGenerator().randomUUID()
            entityName = Inspection::class.simpleName ?: ""
            userEmail = attachmentParams.currentUser?.email ?: ""
            timestamp = DateTimeUtil.currentTimeStamptoInt()
            parentId = attachmentParams.itemId
            childId = attachmentParams.fileId ?: ""
            fieldName = "ATTACHMENT_DELETE"
            recordStatus = "DELETE"
        })
    }
}
