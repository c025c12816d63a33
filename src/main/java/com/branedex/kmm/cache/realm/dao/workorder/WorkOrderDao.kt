/*
 * Declares the work order storage contract on top of the generic entity DAO and EquipmentIds:
 * single lookups by id, a total count, insertion, assignee updates and removal of a work order's
 * equipment, with writes and bulk reads as suspending calls.
 */
package com.branedex.kmm.cache.realm.dao.workorder

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.dao.extensions.EquipmentIds
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.interfaces.data.WorkOrder

interface WorkOrderDao :
    DaoEntity<WorkOrder, WorkOrderEntity, WorkOrderParams>, EquipmentIds {
    suspend fun deleteEquipmentOfWorkOrder(workOrderId: String): WorkOrder?
    fun getAllWorkOrdersCount(): Long
    suspend fun getAllWorkOrdersWithoutFlow(): List<WorkOrder>
    fun getWorkOrderById(workOrderId: String): WorkOrder?
    suspend fun insertWorkOrder(workOrder: WorkOrder)
    suspend fun updateWorkOrderAssignee(
        workOrderId: String?,
        workOrderParam: WorkOrderParams
    )
}
