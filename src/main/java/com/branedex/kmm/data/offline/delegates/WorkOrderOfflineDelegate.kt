/*
 * Builds LocalChangeHistoryEntity rows for offline work-order edits. Inspection answers, marked by
 * both serdyFormId and inspectionQuestionId, are recorded directly. Otherwise a field name is
 * derived from params flags or from the first populated item field. The id of a record that the
 * history DAO returns for that item and field is reused when no readings are sent. The stored work
 * order supplies the previous value.
 */
package com.branedex.kmm.data.offline.delegates

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.uuid.UUIDGenerator

import util.DateTimeUtil

class WorkOrderOfflineDelegate() {

    /**
     * The DAOs are passed in on each call rather than held by the delegate. An empty entity comes
     * back when params are neither an inspection nor carry an item.
     */
    fun getWoLocalEntity(params: WorkOrderParams, workOrderDao: WorkOrderDaoImpl, historyDaoImpl: LocalChangeHistoryDaoImpl):LocalChangeHistoryEntity{
        val entity = LocalChangeHistoryEntity()
        if(isInspectionWo(params)){
            entity.id = UUIDGenerator().randomUUID()
            entity.entityName = WorkOrder::class.simpleName ?: ""
            entity.userEmail = params.currentUser?.email ?: ""
            entity.timestamp = DateTimeUtil.currentTimeStamptoInt()
            // Inspection answers are keyed as form, question, then item id, in parent, child and
            // subChild.
            entity.parentId = params.serdyFormId
            entity.childId = params.inspectionQuestionId ?: ""
            entity.subChildId = params.item?.id ?: ""
            entity.fieldName = "WORK_ORDER"
            entity.recordStatus = params.changeType ?: ""
        }else {
            val fieldName = getLocalHistoryFieldName(params)
            if (params.item != null) {
                var change: LocalChangeHistoryEntity? = null
                // The lookup needs a non-null itemId, asserted with !!, and a non-null field name;
                // NEW changes never look up.
                if (params.changeType.equals("CHANGE") && fieldName != null) {
                    change = historyDaoImpl.getChangeParentRecordIfalreadyExists(params.itemId!!, fieldName)
                }
                // Reusing the found id gives this change the same id as the earlier record for
                // that field; changes carrying readings always get a fresh id instead.
                if (change != null) {
                    if (params.item?.readings.isNullOrEmpty()) {
                        entity.id = change.id
                    } else {
                        entity.id = UUIDGenerator().randomUUID()
                    }
                } else {
                    entity.id = UUIDGenerator().randomUUID()
                }

                entity.entityName = WorkOrder::class.simpleName ?: ""
                entity.userEmail = params.currentUser?.email ?: ""
                entity.timestamp = DateTimeUtil.currentTimeStamptoInt()
                entity.parentId = params.item?.id
                entity.childId = params.readingId ?: ""
                // Cleared here and set at the end from the change type; types other than CHANGE or
                // NEW leave it empty.
                entity.fieldName = ""
                // Stays empty except for CHANGE, where a null from getPreviousValue is stored as
                // an empty string.
                var previousValue: String? = ""
                if (params.changeType.equals("CHANGE")) {
                    previousValue = getPreviousValue(params.itemId!!, params, workOrderDao)
                }
                entity.previousFieldValue = previousValue ?: ""
                entity.recordStatus = params.changeType ?: ""

                if(params.changeType.equals("CHANGE")){
                    entity.fieldName = getLocalHistoryFieldName(params)
                }else if(params.changeType.equals("NEW")){
                    entity.fieldName = "createWorkOrder"
                }
            }
        }
        return entity
    }

    /**
     * Returns the stored value of the first field populated in params.item, checking nteLimit
     * first; for example, an item with only status set returns the stored status. If no field is
     * set, empty readings give an empty string and otherwise the stored readings' toString() is
     * returned. A missing work order gives null.
     */
    private fun getPreviousValue(id:String, params: WorkOrderParams?, workOrderDao: WorkOrderDaoImpl): String? {
       val workOrderEntity = workOrderDao.getWorkOrderById(id)
        val previousValue: Any ?=if(params == null){
            null
        } else if(!params?.item?.nteLimit.isNullOrEmpty()){
            workOrderEntity?.nteLimit
        } else if(params?.item?.priority!=null){
            workOrderEntity?.priority
        }else if(!params?.item?.status.isNullOrEmpty()){
            workOrderEntity?.status
        }else if(!params?.item?.equipmentId.isNullOrEmpty()){
            workOrderEntity?.equipmentId
        }else if(!params?.item?.description.isNullOrEmpty()){
            workOrderEntity?.description
        }else if(!params?.item?.teamAssigneeId.isNullOrEmpty()){
            workOrderEntity?.teamAssigneeId
        }else if(!params?.item?.organizationAssigneeId.isNullOrEmpty()){
            workOrderEntity?.organizationAssigneeId
        }else if(!params?.item?.assigneeId.isNullOrEmpty()){
            workOrderEntity?.assigneeId
        }else if(!params?.item?.estimatedLabor.isNullOrEmpty()){
            workOrderEntity?.estimatedLabor
        }else if(!params?.item?.locationDetails.isNullOrEmpty()){
            workOrderEntity?.locationDetails
        }else{
            if (params?.item?.readings.isNullOrEmpty()) {
                ""
            }else workOrderEntity?.readings
        }
        return previousValue?.toString()
    }

    /**
     * Flags on params win over item contents, in the order shown; for example, isUnassigned with a
     * priority set still yields unAssigned. Without flags, the first populated item field names
     * the change. An empty item gives an empty string, and a null item gives null.
     */
    private fun getLocalHistoryFieldName(params:WorkOrderParams?): String?{
        return if(params?.isEquipmentDelete == true){
            "equipment_id"
        }else if(params?.isUnassigned == true){
            "unAssigned"
        }else if(params?.isAcknowledge == true){
            "acknowledge"
        }else if(params?.isArrivedAt == true){
            "isArrive"
        }else if(params?.isNteLimit == true){
            "nte_limit"
        }else {
            if (params?.item != null) {
                if (params.item!!.priority != null) {
                    "priority"
                } else if (!params.item!!.status.isNullOrEmpty()) {
                    "status"
                } else if (!params.item!!.equipmentId.isNullOrEmpty()) {
                    "equipment_id"
                } else if (!params.item!!.description.isNullOrEmpty()) {
                    "description"
                } else if (!params.item!!.teamAssigneeId.isNullOrEmpty()) {
                    "team_assignee_id"
                } else if (!params.item!!.organizationAssigneeId.isNullOrEmpty()) {
                    "organization_assignee_id"
                } else if (!params.item!!.assigneeId.isNullOrEmpty()) {
                    "assignee_id"
                } else if (!params.item!!.estimatedLabor.isNullOrEmpty()) {
                    "estimated_labor"
                } else if (!params.item!!.locationDetails.isNullOrEmpty()) {
                    "location_details"
                } else if (!params.item!!.readings.isNullOrEmpty()) {
                    "readings"
                } else
                    ""
            } else null
        }

    }

    /**
     * True only when both the form id and the question id are non-null and non-empty.
     */
    private fun isInspectionWo(params: WorkOrderParams): Boolean {
        return !(params.serdyFormId.isNullOrEmpty() || params.inspectionQuestionId.isNullOrEmpty())
    }
}
