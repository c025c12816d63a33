/*
 * Pushes a locally recorded workflow status change to the server. upsertEntityToServer loads the
 * workflow by the history record's id and builds params from its id and its flow instance's status
 * and comment. It then calls the status endpoint. The history records for that id are deleted only
 * when the response is a Success whose status code maps to a successful status. The outcome is
 * logged in every case.
 */
package com.branedex.kmm.data.workflow

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.workflow.WorkflowDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.WorkflowEntity
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.global.NetworkResponseStatus
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workflow.WorkflowRestApiImpl

class WorkFlowOfflineSyncHelper(
    private val restApiImpl: WorkflowRestApiImpl,
    private val dao: WorkflowDaoImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    offlineLogWriter: OfflineLogWriter
) : OfflineSyncBaseHelper<Workflow, WorkflowEntity, WorkflowParams>(
    restApi = restApiImpl,
    itemDao = dao,
    localChangeHistoryDaoImpl = localChangeHistoryDaoImpl,
    offlineLogWriter = offlineLogWriter
) {
    override suspend fun upsertEntityToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val entity = getEntity(localChangeHistoryEntity)
        val params = getParams(entity, localChangeHistoryEntity)
        upsertStatusOnServer(params, localChangeHistoryEntity)
    }

    /**
     * A history record with a null id skips the DAO lookup and yields null, so getParams then
     * builds params whose three fields are all null.
     */
    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity) =
        (localChangeHistoryEntity.id?.let { dao.getByIdExposed(it) })

    override suspend fun getParams(
        workflow: Workflow?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): WorkflowParams {
        // The null-safe chains let a missing workflow or flow instance produce null fields instead
        // of failing here.
        return WorkflowParams().apply {
            itemId = workflow?.id
            workflowStatus = workflow?.flowInstance?.status
            comment = workflow?.flowInstance?.comment
        }
    }

    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        // A null id leaves all history in place; otherwise every parent record sharing this id is
        // removed, not just the one being synced.
        localChangeHistoryEntity.id?.let {
            localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificId(it)
        }
    }

    private suspend fun upsertStatusOnServer(
        params: WorkflowParams,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        val response = restApiImpl.updateWorkflowStatus(params)
        // Both conditions must hold: a Success wrapper with a missing statusCode is checked as
        // code 0, and a failing status keeps the history record.
        if (response is KmmDataResponse.Success && NetworkResponseStatus.getResponseStatusByCode(
                response.data.statusCode ?: 0
            ).isSuccessful()
        ) {
            deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
        }
        // Logging runs after the delete attempt, for failed and successful responses alike.
        logOfflineSyncMessageAsync(
            localChangeHistoryEntity,
            response = response
        )
    }
}
