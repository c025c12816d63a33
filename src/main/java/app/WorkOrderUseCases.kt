/*
 * Each suspend call edits one work order named by a nullable id and returns a KmmDataResponse
 * carrying a WorkOrder. The single-value edits take a status, priority, estimated labor or
 * equipment id. updateWorkOrder and assignWorkOrder take a whole WorkOrderModel, and addReading
 * takes a reading, a field and a value for workOrderId.
 */
package app

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse

/** The edits of one work order from its detail screen (WorkOrderUseCaseModule does them). */
interface WorkOrderUseCases {
    suspend fun updateStatus(status: String?, id: String?): KmmDataResponse<WorkOrder>
    suspend fun updatePriority(priority: Int, id: String?): KmmDataResponse<WorkOrder>
    suspend fun updateEstimatedLabor(estimatedLabor: String?, id: String?): KmmDataResponse<WorkOrder>
    suspend fun updateEquipment(equipmentId: String?, id: String?): KmmDataResponse<WorkOrder>
    suspend fun updateWorkOrder(workOrder: WorkOrderModel?, id: String?): KmmDataResponse<WorkOrder>
    suspend fun addReading(readingId: String?, fieldId: String?, value: Double?, workOrderId: String?): KmmDataResponse<WorkOrder>
    suspend fun assignWorkOrder(workOrder: WorkOrderModel?, id: String?): KmmDataResponse<WorkOrder>
    suspend fun acknowledge(id: String?): KmmDataResponse<WorkOrder>
    suspend fun arrive(id: String?): KmmDataResponse<WorkOrder>
}
