/*
 * Replays locally recorded work order changes to the server during offline sync. For one change
 * history record, WorkOrderOfflineSyncHelper gathers the related history records of the same
 * parent, or of the same child for readings. Assignee fields go to a dedicated assignee endpoint,
 * and every other field goes through the base helper's upsert path. On that path, getEntity reads
 * the current work order from Realm, and getParams builds a request that carries only the changed
 * field and its previous value. deleteRecord clears history records after a successful call.
 * Analytics events are reported with the OFFLINE connectivity profile.
 */
package com.branedex.kmm.data.workorder

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.ReadingEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.model.ReadingModel
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import com.branedex.kmm.network.utils.getLogger
import com.branedex.kmm.utils.SerializeUtils
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

class WorkOrderOfflineSyncHelper(
    private val workOrderDaoImpl: WorkOrderDaoImpl,
    private val workOrderRestApiImpl: WorkOrderRestApiImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
    offlineLogWriter: OfflineLogWriter
) : OfflineSyncBaseHelper<WorkOrder, WorkOrderEntity, WorkOrderParams>(
    workOrderRestApiImpl,
    workOrderDaoImpl,
    localChangeHistoryDaoImpl,
    offlineLogWriter
) {

    /**
     * Sends every history record related to the given one, not just the given record itself. For
     * example, a status change on work order A whose history also holds a priority change for A
     * sends both records, each handled by its own field's rules.
     */
    override suspend fun upsertEntityToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        // With no parentId there are no parent records, so a non-readings record syncs nothing.
        val allParentRecordsOfSpecificId =
            localChangeHistoryEntity.parentId?.let {
                localChangeHistoryDaoImpl.getAllParentRecordsOfSpecificId(
                    it
                )
            }
                ?: listOf()

        // The trailing elvis applies to the whole if expression. A readings record with a null
        // childId therefore yields an empty list and sends nothing.
        val recordsOfSpecificId =
            if (localChangeHistoryEntity.fieldName == "readings") {
                localChangeHistoryEntity.childId?.let {
                    localChangeHistoryDaoImpl.getAllChildRecordsOfSpecificId(
                        it
                    )
                }
            } else {
                allParentRecordsOfSpecificId
            } ?: listOf()


        recordsOfSpecificId.forEach { item ->
            if (isAssigneeParams(item)) {
                // The work order is read fresh from Realm, so the current local assignee value is
                // sent rather than a value stored in the history record.
                val params = getAssigneeParams(getEntity(item), item)
                // Only onSuccess deletes history records. Because onError is empty, a failed
                // assignee update leaves its records in place.
                val response = workOrderRestApiImpl.updateWorkOrderAssignee(
                    params = params, onError = {}, onSuccess = {
                        deleteRecord(localChangeHistoryDaoImpl, item)
                    })
                // Logs against the record that started the sync, even when the loop item is a
                // different related record.
                logOfflineSyncMessageAsync(
                    entity = localChangeHistoryEntity,
                    response = response
                )
                // A null response skips both the local write and the analytics event.
                if (response != null) {
                    insertItemToDao(response)
                    analyticsEventsRepo.onWoEvent(params, response, ConnectivityProfile.OFFLINE)
                }
            } else {
                super.upsertEntityToServer(item)
            }
        }
    }


    /**
     * Returns null when the record has no parentId or when no WorkOrderEntity has that id.
     * Otherwise it wraps the stored entity in a WorkOrderModel, so later changes to its readings
     * do not go through the Realm object.
     */
    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): WorkOrder? {
        var finalWorkOrderItem: WorkOrder? = null
        localChangeHistoryEntity.parentId?.let { parentId ->
            val workOrderEntity = workOrderDaoImpl.realm.query<WorkOrderEntity>("id = $0", parentId)
                .first().find() ?: return@let
            finalWorkOrderItem = WorkOrderModel(workOrderEntity as WorkOrder)

            // For readings, the list is narrowed to the one reading the change refers to. This
            // keeps the request down to that single reading.
            if (localChangeHistoryEntity.fieldName == "readings") {
                val reading = workOrderEntity.readings.find { reading ->
                    reading.id == localChangeHistoryEntity.childId
                }
                // If the reading no longer exists locally, an empty ReadingModel still fills the
                // single slot.
                val readingModel = if (reading == null) ReadingModel() else ReadingModel(reading)
                finalWorkOrderItem?.readings = listOf(readingModel)
            }
            getLogger().d("finalWorkOrderItem_readings=${finalWorkOrderItem?.readings}")
        }
        return finalWorkOrderItem
    }

    /**
     * Copies only the changed field into a fresh WorkOrderEntity, so all other fields keep the
     * entity defaults. The previous field value travels separately in offlineSyncModel.
     */
    override suspend fun getParams(
        workOrder: WorkOrder?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): WorkOrderParams {
        val workOrderParams = WorkOrderParams()
        workOrderParams.itemId = localChangeHistoryEntity.parentId
        workOrderParams.changeType = localChangeHistoryEntity.recordStatus
        workOrderParams.offlineSyncModel = getOfflineModel(
            localChangeHistoryEntity = localChangeHistoryEntity,
            fieldName = localChangeHistoryEntity.fieldName,
            fieldValue = localChangeHistoryEntity.previousFieldValue,
        )
        val workOrderEntity = WorkOrderEntity()

        // A null workOrder, for example from a missing parent, makes the copied field null.
        if (localChangeHistoryEntity.fieldName.equals("status")) {
            workOrderEntity.status = workOrder?.status
        }
        if (localChangeHistoryEntity.fieldName.equals("priority")) {
            workOrderEntity.priority = workOrder?.priority
        }
        if (localChangeHistoryEntity.fieldName.equals("equipment_id")) {
            workOrderEntity.equipmentId = workOrder?.equipmentId

            // Flags equipmentDelete when the stored work order has no equipment any more.
            if (workOrder?.equipmentId.isNullOrEmpty()) {
                workOrderParams.isEquipmentDelete = true
            }

        }
        if (localChangeHistoryEntity.fieldName.equals("estimated_labor")) {
            workOrderEntity.estimatedLabor = workOrder?.estimatedLabor
        }

        // A change to either location_details or description copies both fields, so the two are
        // always sent together.
        if (localChangeHistoryEntity.fieldName.equals("location_details") || localChangeHistoryEntity.fieldName.equals(
                "description"
            )
        ) {
            workOrderEntity.locationDetails = workOrder?.locationDetails
            workOrderEntity.description = workOrder?.description
        }

        if (localChangeHistoryEntity.fieldName.equals("readings")) {
            // Null readings are dropped. A null workOrder or null readings list produces an empty
            // RealmList instead.
            val readings = workOrder?.readings?.filterNotNull()?.map {
                ReadingEntity(it)
            }?.toRealmList() ?: realmListOf()
            workOrderEntity.readings = readings
        }

        // The field name isArrive sets the arrival flag and copies arrivedAt. No other field name
        // sets isArrivedAt.
        if (localChangeHistoryEntity.fieldName == "isArrive") {
            workOrderParams.isArrivedAt = true
            workOrderEntity.arrivedAt = workOrder?.arrivedAt
        }
        if (localChangeHistoryEntity.fieldName.equals("nte_limit")) {
            workOrderEntity.nteLimit = workOrder?.nteLimit
        }
        workOrderParams.contentType = ContentType.Application.Json
        workOrderParams.item = workOrderEntity

        // createWorkOrder replaces the partial entity with the full work order and clears itemId.
        // For acknowledge and nte_limit, the partial entity stays and only the matching flag is
        // added.
        if (localChangeHistoryEntity.fieldName == "createWorkOrder") {
            workOrderParams.item = workOrder
            workOrderParams.itemId = null
        } else if (localChangeHistoryEntity.fieldName == "acknowledge") {
            workOrderParams.isAcknowledge = true
        } else if (localChangeHistoryEntity.fieldName == "nte_limit") {
            workOrderParams.isNteLimit = true
        }

        return workOrderParams
    }

    /**
     * Cleanup scope depends on the field. Status, acknowledge and isArrive drop every record of
     * that parent and field, readings drop only those of the same child, and any other field drops
     * all parent-level records of the parent. A null parent id deletes nothing.
     */
    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        // The switch to readings cleanup uses childId. For example, two readings changes on the
        // same work order with different childIds are cleared one at a time.
        localChangeHistoryEntity.parentId?.let {
            if (localChangeHistoryEntity.fieldName.equals("status") ||
                localChangeHistoryEntity.fieldName.equals("acknowledge") ||
                localChangeHistoryEntity.fieldName.equals("isArrive")
            ) {
                localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificIdAndField(
                    it,
                    localChangeHistoryEntity.fieldName
                )
            } else if (localChangeHistoryEntity.fieldName.equals("readings")) {
                localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificIdAndFieldWithChildId(
                    it, localChangeHistoryEntity.fieldName, localChangeHistoryEntity.childId.toString()
                )
            } else localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificId(it)
        }
    }

    /**
     * Builds the assignee request with only the matching assignee field set. For unAssigned none
     * of the three branches match, so an empty entity is sent. getOfflineModel receives an empty
     * field name, and the previous value is passed as serialized assignee JSON rather than as the
     * raw string.
     */
    private fun getAssigneeParams(
        workOrder: WorkOrder?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): WorkOrderParams {
        val workOrderParams = WorkOrderParams()
        workOrderParams.itemId = localChangeHistoryEntity.parentId
        workOrderParams.changeType = localChangeHistoryEntity.recordStatus
        val workOrderEntity = WorkOrderEntity()

        if (localChangeHistoryEntity.fieldName.equals("assignee_id")) {
            workOrderEntity.assigneeId = workOrder?.assigneeId
        } else if (localChangeHistoryEntity.fieldName.equals("organization_assignee_id")) {
            workOrderEntity.organizationAssigneeId = workOrder?.organizationAssigneeId
        } else if (localChangeHistoryEntity.fieldName.equals("team_assignee_id")) {
            workOrderEntity.teamAssigneeId = workOrder?.teamAssigneeId
        }
        workOrderParams.contentType = ContentType.Application.Json
        workOrderParams.item = workOrderEntity
        workOrderParams.offlineSyncModel =
            getOfflineModel(
                localChangeHistoryEntity,
                fieldName = "",
                fieldValue = getAssigneePrevValue(localChangeHistoryEntity)
            )
        return workOrderParams
    }

    /**
     * Puts the raw previous value into the matching assignee field of a temporary params object
     * and serializes it. The result has the same shape as the assignee payload. For unAssigned the
     * serialized entity carries no assignee value.
     */
    private fun getAssigneePrevValue(localChangeHistoryEntity: LocalChangeHistoryEntity): String {
        val workOrderParams = WorkOrderParams()
        val workOrderEntity = WorkOrderEntity()

        if (localChangeHistoryEntity.fieldName.equals("assignee_id")) {
            workOrderEntity.assigneeId = localChangeHistoryEntity.previousFieldValue
        } else if (localChangeHistoryEntity.fieldName.equals("organization_assignee_id")) {
            workOrderEntity.organizationAssigneeId = localChangeHistoryEntity.previousFieldValue
        } else if (localChangeHistoryEntity.fieldName.equals("team_assignee_id")) {
            workOrderEntity.teamAssigneeId = localChangeHistoryEntity.previousFieldValue
        }
        workOrderParams.item = workOrderEntity
        return SerializeUtils.serializeWorkOrderAssignee(workOrderParams)
    }

    /**
     * These four field names route a record to updateWorkOrderAssignee instead of the base upsert.
     */
    private fun isAssigneeParams(localChangeHistoryEntity: LocalChangeHistoryEntity): Boolean {
        return (localChangeHistoryEntity.fieldName == "assignee_id" || localChangeHistoryEntity.fieldName == "team_assignee_id" || localChangeHistoryEntity.fieldName == "organization_assignee_id"||localChangeHistoryEntity.fieldName == "unAssigned")
    }

    /**
     * Runs the base handling first and then reports the analytics event, so the event reflects the
     * response after base processing.
     */
    override fun processOfflineEntity(
        response: KmmDataResponse<WorkOrder>,
        params: WorkOrderParams,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        super.processOfflineEntity(response, params, localChangeHistoryEntity)
        analyticsEventsRepo.onWoEvent(params, response, ConnectivityProfile.OFFLINE)
    }
}
