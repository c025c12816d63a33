/*
 * Syncs a work order raised from an inspection question by plugging work-order types into the
 * generic OfflineSyncBaseHelper. It supplies how to load the local work order, how to map a
 * change-history record into request params and how to delete that record. It also adds handling
 * after each server response. processOfflineEntity runs the base handling first, then analytics,
 * then retry and error bookkeeping.
 */
package com.branedex.kmm.data.inspection.serdyform

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl

class InspectionQuestionWOSyncHelper(
    private val workOrderDaoImpl: WorkOrderDaoImpl,
    restApi: WorkOrderRestApiImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    offlineLogWriter: OfflineLogWriter,
    private val analyticsEventsRepo: AnalyticsEventsRepo
) : OfflineSyncBaseHelper<WorkOrder, WorkOrderEntity, WorkOrderParams>(
    restApi,
    workOrderDaoImpl,
    localChangeHistoryDaoImpl,
    offlineLogWriter
) {

    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): WorkOrder? {
        // A null subChildId returns null without querying Realm.
        localChangeHistoryEntity.subChildId?.also {
            // Takes the first WorkOrderEntity whose id equals subChildId, and find yields null
            // when none matches.
            return workOrderDaoImpl.realm.query(WorkOrderEntity::class, "id = $0", it)
                .first().find()
        }
        return null
    }

    override suspend fun getParams(
        workOrder: WorkOrder?,
        item: LocalChangeHistoryEntity
    ): WorkOrderParams {
        val params = WorkOrderParams()
        params.itemId = item.parentId
        params.changeType = item.recordStatus
        params.contentType = ContentType.Application.Json
        // parentId fills both the item id and the form id, and childId becomes the question id
        // that processOfflineEntity checks.
        params.serdyFormId = item.parentId
        params.inspectionQuestionId = item.childId
        params.item = workOrder
        return params
    }

    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        localChangeHistoryDaoImpl.deleteChildRecord(localChangeHistoryEntity.id)
    }

    override fun processOfflineEntity(
        response: KmmDataResponse<WorkOrder>,
        params: WorkOrderParams,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        // Base processing runs before analytics and bookkeeping.
        super.processOfflineEntity(response, params, localChangeHistoryEntity)

        // Analytics fire for every response, whether it succeeded or not.
        analyticsEventsRepo.onWoEvent(
            params,
            response,
            ConnectivityProfile.OFFLINE
        )
        // Bookkeeping happens only when a question id is set, and an ErrorWithMessage both
        // increments the retry count and stores its message.
        params.inspectionQuestionId?.also {
            if (response !is KmmDataResponse.Success) {
                incrementRetryCount(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            }
            if (response is KmmDataResponse.ErrorWithMessage) {
                updateErrorMsg(
                    localChangeHistoryDaoImpl,
                    localChangeHistoryEntity,
                    response.message
                )
            }
        }
    }

    /**
     * Returns false for every record.
     */
    override fun shouldDeleteRecordOnFailure(): Boolean {
        return false
    }

}
