/*
 * Extends RepositoryBase for work orders with assignee changes, equipment removal and copying of
 * related data into other tables. Each change branches on the connectivity profile. Online, it
 * calls WorkOrderRestApiImpl and mirrors a successful answer in WorkOrderDaoImpl when
 * saveToLocalDb is set. Offline, it edits the stored work order, queues a row built by
 * WorkOrderOfflineDelegate through upsertLocalOffLine, and answers with the order read back from
 * the DAO. The offline paths call onSuccess themselves, errors included.
 */
package com.branedex.kmm.data.workorder

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.assigneedao.AssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.building.BuildingDaoImpl
import com.branedex.kmm.cache.realm.dao.buildingissue.BuildingIssueTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.inspectionMainForm.InspectionMainFormDaoImpl
import com.branedex.kmm.cache.realm.dao.issuetype.IssueTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.mobileAssignees.MobileAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.organization.OrganizationDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.simpleperson.SimplePersonDaoImpl
import com.branedex.kmm.cache.realm.dao.space.SpaceDaoImpl
import com.branedex.kmm.cache.realm.dao.teamassignee.TeamAssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepository
import com.branedex.kmm.data.offline.delegates.WorkOrderOfflineDelegate
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl

/**
 * Work orders. Online calls go to the work order API and what comes back is stored; offline, the
 * change is applied to the stored work order and queued in the local change history (through
 * WorkOrderOfflineDelegate) for the offline sync.
 */
internal class WorkOrderRepositoryImpl(
    private val workOrderRestApi: WorkOrderRestApiImpl,
    logger: Logger,
    private val workOrderDao: WorkOrderDaoImpl,
    private val assigneeDao: AssigneeDaoImpl,
    private val inspectionMainFormDao: InspectionMainFormDaoImpl,
    private val spaceDao: SpaceDaoImpl,
    private val simplePersonDao: SimplePersonDaoImpl,
    private val buildingDao: BuildingDaoImpl,
    private val issueTypeDao: IssueTypeDaoImpl,
    private val pmTaskDao: PmTaskDaoImpl,
    private val organizationDao: OrganizationDaoImpl,
    private val historyDao: LocalChangeHistoryDaoImpl,
    private val buildingIssueTypeDao: BuildingIssueTypeDaoImpl,
    private val buildingRepository: BuildingRepository,
    private val mobileAssigneesDao: MobileAssigneesDaoImpl,
    private val teamAssigneeDao: TeamAssigneeDaoImpl,
    private val issueTypeCategoryRepository: IssueTypeCategoryRepository,
    proxyInfoDao: ProxyInfoDaoImpl,
) : RepositoryBase<WorkOrder, WorkOrderEntity, WorkOrderParams>(workOrderRestApi, logger, workOrderDao, proxyInfoDao),
    WorkOrderRepository {

    override val tag: String get() = "WorkOrder_Repository"

    override val proxyEntityName: String get() = "WORK_ORDER"

    override fun cloneParams(param: WorkOrderParams): WorkOrderParams = WorkOrderParams(param)

    /**
     * Each call writes one row: whatever WorkOrderOfflineDelegate builds from the params, using
     * the stored work orders and existing history rows.
     */
    override suspend fun upsertLocalOffLine(params: WorkOrderParams) {
        historyDao.upsert(WorkOrderOfflineDelegate().getWoLocalEntity(params, workOrderDao, historyDao))
    }

    override suspend fun updateWorkOrderAssignee(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit
    ): KmmDataResponse<out WorkOrder> {
        // A missing itemId returns an error before any call, and neither callback runs.
        val workOrderId = params.itemId ?: return KmmDataResponse.ErrorWithMessage("No work order to assign")
        if (params.profile == ConnectivityProfile.ONLINE) {
            val response = workOrderRestApi.updateWorkOrderAssignee(params, onError, onSuccess)
                ?: KmmDataResponse.ErrorWithMessage("Error updating the assignee")
            // The stored assignee changes only after the API succeeds and saveToLocalDb is set; a
            // null API answer becomes an error.
            if (response is KmmDataResponse.Success && params.saveToLocalDb) {
                workOrderDao.updateWorkOrderAssignee(workOrderId, params)
            }
            return response
        }
        // the change is queued under the work order (its model carries no id) with the assignee it
        // had before; then the stored order takes the new one, which the sync sends
        (params.item as? WorkOrderModel)?.id = workOrderId
        upsertLocalOffLine(params)
        workOrderDao.updateWorkOrderAssignee(workOrderId, params)
        // Next, the params item, when present, is written as a whole, after the assignee update
        // above.
        params.item?.let { workOrderDao.upsert(it) }
        // The answer is the work order read back from the DAO, so the caller sees what was stored;
        // if none is stored, the answer is an error.
        val stored = workOrderDao.getWorkOrderById(workOrderId)
        val response: KmmDataResponse<out WorkOrder> =
            if (stored != null) KmmDataResponse.Success(stored) else KmmDataResponse.ErrorWithMessage("Work order not stored")
        onSuccess(response)
        return response
    }

    override suspend fun deleteEquipment(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit
    ): KmmDataResponse<out WorkOrder> {
        val workOrderId = params.itemId ?: return KmmDataResponse.ErrorWithMessage("No work order given")
        if (params.profile == ConnectivityProfile.ONLINE) {
            // Online, equipment removal is sent through the general upsertItem call with these
            // params; the stored equipment is cleared only on success with saveToLocalDb set.
            val response = workOrderRestApi.upsertItem(params, onError, onSuccess)
            if (response is KmmDataResponse.Success && params.saveToLocalDb) {
                workOrderDao.deleteEquipmentOfWorkOrder(workOrderId)
            }
            return response
        }
        // Offline, the equipment is cleared first and the change queued after. The row is queued
        // even when no stored order came back, and onSuccess then gets an error.
        val stored = workOrderDao.deleteEquipmentOfWorkOrder(workOrderId)
        upsertLocalOffLine(params)
        val response: KmmDataResponse<out WorkOrder> =
            if (stored != null) KmmDataResponse.Success(stored) else KmmDataResponse.ErrorWithMessage("Work order not stored")
        onSuccess(response)
        return response
    }

    /**
     * Copies what the stored work orders of the given buildings carry (their building, people
     * and organization) into those tables, so the building screens work offline.
     */
    override suspend fun extractWorkOrderData(params: WorkOrderParams): KmmDataResponse<Boolean> {
        return try {
            // The stored orders matching the params are read in one query. An exception stops the
            // loop and returns an error, and this method does not undo rows already written.
            workOrderDao.query(params).forEach { workOrder ->
                workOrder.building?.let { buildingDao.upsert(it) }
                // Each related object is upserted only when the work order has it.
                workOrder.createdBy?.let { simplePersonDao.upsert(it) }
                workOrder.organization?.let { organizationDao.upsert(it) }
            }
            KmmDataResponse.Success(true)
        } catch (e: Exception) {
            KmmDataResponse.Error(e)
        }
    }
}
