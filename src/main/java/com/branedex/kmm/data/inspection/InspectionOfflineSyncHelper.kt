/*
 * Offline sync helper for inspections that extends OfflineSyncBaseHelper with inspection-specific
 * hooks. Change-history records are keyed by parentId, which is used as the inspection id. The
 * inspection is read from the DAO by that id. Params are built from the single field the record
 * names. Deletion removes the history for that id and field, and each offline response gets the
 * base processing followed by an OFFLINE inspection analytics event.
 */
package com.branedex.kmm.data.inspection

import com.branedex.kmm.cache.realm.dao.inspection.InspectionDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.InspectionEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.inspection.InspectionRestApiImpl

class InspectionOfflineSyncHelper(
    private val daoImpl: InspectionDaoImpl,
    private val restApiImpl: InspectionRestApiImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    offlineLogWriter: OfflineLogWriter,
    private val analyticsEventsRepo: AnalyticsEventsRepo
) : OfflineSyncBaseHelper<Inspection, InspectionEntity, InspectionParams>(
    restApiImpl, daoImpl, localChangeHistoryDaoImpl, offlineLogWriter
) {
    // Override method for inspection only
    override suspend fun upsertEntityToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        // A record without a parentId yields an empty list, so nothing is sent for it. Otherwise
        // the base upload runs for each record found for that parent whose status is CHANGE.
        val parentList =
            localChangeHistoryEntity.parentId?.let {
                localChangeHistoryDaoImpl.getAllParentRecordsOfSpecificId(
                    it
                )
            }
                ?: listOf()
        parentList.forEach { parentRecord ->
            if (parentRecord.recordStatus == "CHANGE") {
                super.upsertEntityToServer(parentRecord)
            }
        }
    }

    /**
     * Returns null when the record has no parentId; otherwise the result is the DAO lookup of the
     * inspection with that id.
     */
    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): Inspection? {
        return localChangeHistoryEntity.parentId?.let {
            daoImpl.getByIdExposed(
                it
            )
        }
    }

    /**
     * Builds params for one changed field, not the whole inspection. For example, a record with
     * fieldName "assignee_id" and an inspection whose assigneeId is X gives params with itemId set
     * to the parentId and assignee equal to [X].
     */
    override suspend fun getParams(
        inspection: Inspection?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): InspectionParams {
        val inspectionParams = InspectionParams()
        // itemId stays at its default when the record has no parentId.
        if (localChangeHistoryEntity.parentId != null) {
            inspectionParams.itemId = localChangeHistoryEntity.parentId
        }
        // Only these four field names add a value. Any other name, a null inspection, or a null
        // value on the named field leaves params carrying at most the itemId.
        when (localChangeHistoryEntity.fieldName) {
            "status" -> {
                inspection?.let { inspectionItem ->
                    inspectionItem.status?.let {
                        // The stored status name is turned into a Status through getStatusByName
                        // and sent as a one-element list.
                        inspectionParams.status = listOf(Status.getStatusByName(it))
                    }
                }
            }
            "team_assignee_id" -> {
                inspection?.let { inspectionItem ->
                    inspectionItem.teamAssigneeId?.let {
                        inspectionParams.teamIds = arrayListOf(it)
                    }
                }
            }
            "organization_assignee_id" -> {
                inspection?.let { inspectionItem ->
                    inspectionItem.organizationAssigneeId?.let {
                        inspectionParams.orgIds = arrayListOf(it)
                    }
                }
            }
            "assignee_id" -> {
                inspection?.let { inspectionItem ->
                    inspectionItem.assigneeId?.let {
                        inspectionParams.assignee = arrayListOf(it)
                    }
                }
            }
        }
        return inspectionParams
    }


    /**
     * The DAO passed in is used, not the constructor one. It deletes every history record for the
     * parentId that has this record's fieldName, and deletes nothing when parentId is null.
     */
    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        localChangeHistoryEntity.parentId?.let {
            localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificIdAndField(
                it, localChangeHistoryEntity.fieldName
            )
        }
    }

    override fun processOfflineEntity(
        response: KmmDataResponse<Inspection>,
        params: InspectionParams,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        // The base processing runs first. The OFFLINE analytics event then gets the same params
        // and response.
        super.processOfflineEntity(response, params, localChangeHistoryEntity)
        analyticsEventsRepo.onInspectionEvent(params, response, ConnectivityProfile.OFFLINE)
    }
}
