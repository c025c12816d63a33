/*
 * Serves workflows through RepositoryBase, wrapping each returned item in WorkflowRepr. It routes
 * status updates by the connectivity profile. Online updates go to the REST API, and the local DAO
 * is updated only when saveToLocalDb is set and the call returns Success. Offline updates write
 * the DAO, then store a history entry built by WorkFlowOfflineDelegate, and report success without
 * any network call.
 */
package com.branedex.kmm.data.workflow

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.workflow.WorkflowDaoImpl
import com.branedex.kmm.cache.realm.objects.WorkflowEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.offline.delegates.WorkFlowOfflineDelegate
import com.branedex.kmm.network.global.NetworkResponseStatus
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.representation.WorkflowRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workflow.WorkflowRestApiImpl


internal class WorkflowRepositoryImpl(
    private val workflowApi: WorkflowRestApiImpl,
    logger: Logger,
    private val workflowDaoImpl: WorkflowDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
    private val historyDaoImpl: LocalChangeHistoryDaoImpl,
    private val workOrderDaoImpl: WorkflowDaoImpl
) : RepositoryBase<Workflow, WorkflowEntity, WorkflowParams>(
    workflowApi,
    logger,
    workflowDaoImpl,
    proxyInfoDaoImpl
), WorkflowRepository {

    override val proxyEntityName: String
        get() = "WORKFLOW"

    override val tag: String
        get() = "Workflow_Repository"

    /**
     * Each item is rewrapped, so callers receive WorkflowRepr instances rather than the original
     * objects.
     */
    override fun mapFunction(list: List<Workflow>): List<Workflow> =
        list.map { WorkflowRepr(it) }

    override fun mapFunction(item: Workflow): Workflow = WorkflowRepr(item)

    /**
     * Returns a fresh default WorkflowParams; nothing from the given params is carried over.
     */
    override fun cloneParams(params: WorkflowParams): WorkflowParams {
        return WorkflowParams()
    }

    override suspend fun updateWorkflowStatus(params: WorkflowParams): KmmDataResponse<ServerResponse> {
        when (params.profile) {
            ConnectivityProfile.ONLINE -> {
                // Only the Success wrapper gates the local write here; the response's status code
                // is not inspected before the DAO is updated.
                return if (params.saveToLocalDb) {
                    val response = workflowApi.updateWorkflowStatus(params)
                    if (response is KmmDataResponse.Success) {
                        workflowDaoImpl.updateWorkFlowStatus(params)
                    }
                    response
                } else {
                    workflowApi.updateWorkflowStatus(params)
                }
            }
            // The local row changes before the history entry is queued, so the local data reflects
            // the new status right away.
            ConnectivityProfile.OFFLINE -> {
                workflowDaoImpl.updateWorkFlowStatus(params)
                upsertLocalOffLine(params = params)
                // The OK status is built locally, so callers cannot tell an offline save from a
                // server-confirmed one by the response alone.
                return KmmDataResponse.Success(ServerResponse(NetworkResponseStatus.OK.code))
            }
        }
    }

    /**
     * Each call creates a new delegate and upserts the entity it derives from the params into the
     * change history.
     */
    override suspend fun upsertLocalOffLine(params: WorkflowParams) {
        historyDaoImpl.upsert(WorkFlowOfflineDelegate().getWorkFlowLocalLocalEntity(params))
    }
}
