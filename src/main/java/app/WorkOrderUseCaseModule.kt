/*
 * Implements WorkOrderUseCases by turning each work-order edit into a WorkOrderParams and handing
 * it to one of four injected use cases. Field updates, whole-model updates and readings go through
 * submit to the update use case with changeType "CHANGE". Assignment builds the same kind of
 * params but goes to the assignee use case. Acknowledge and arrive set only the id and one boolean
 * flag. Each call pairs its use case with a stateless error and success handler object and returns
 * that use case's KmmDataResponse unchanged. The class keeps no state beyond the four use cases.
 */
package app

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.woassignee.WOUpdateAssigneeUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderAcknowledgeUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderArriveUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderUpdateUseCaseImpl
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.model.ReadingModel
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse

internal class WorkOrderUseCaseModule(
    private val updateUseCase: WorkOrderUpdateUseCaseImpl,
    private val assigneeUseCase: WOUpdateAssigneeUseCaseImpl,
    private val acknowledgeUseCase: WorkOrderAcknowledgeUseCaseImpl,
    private val arriveUseCase: WorkOrderArriveUseCaseImpl
) : WorkOrderUseCases {
    /**
     * Sends a WorkOrderModel that carries only the new status, with every other field left as
     * freshly constructed, and keys it by id. A null status is forwarded as is.
     */
    override suspend fun updateStatus(
        status: String?,
        id: String?
    ): KmmDataResponse<WorkOrder> {
        return submit(WorkOrderParams().apply {
            val workOrder = WorkOrderModel().apply { this.status = status }
            itemId = id
            item = workOrder
            changeType = "CHANGE"
            // the save-to-local-db flag is resolved through the app's call dispatcher
            saveToLocalDb = CallDispatcher.dispatch(arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
        })
    }

    /**
     * Priority is a non-null Int, so unlike the other single-field updates, this path cannot send
     * a null value.
     */
    override suspend fun updatePriority(
        priority: Int,
        id: String?
    ): KmmDataResponse<WorkOrder> {
        return submit(WorkOrderParams().apply {
            val workOrder = WorkOrderModel().apply { this.priority = priority }
            itemId = id
            item = workOrder
            changeType = "CHANGE"
            // This uses the same dispatcher lookup as updateStatus. toInt() keeps only the low 32
            // bits of the millisecond clock, so the argument can be negative. The cast accepts
            // no null: a null or non-Boolean result throws.
            saveToLocalDb = CallDispatcher.dispatch(arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
        })
    }

    /**
     * The labor estimate travels as the caller's raw string; nothing here parses or validates it.
     */
    override suspend fun updateEstimatedLabor(estimatedLabor: String?, id: String?): KmmDataResponse<WorkOrder> {
        return submit(WorkOrderParams().apply {
            val workOrder = WorkOrderModel().apply { this.estimatedLabor = estimatedLabor }
            itemId = id
            item = workOrder
            changeType = "CHANGE"
            saveToLocalDb = CallDispatcher.dispatch(arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
        })
    }

    /**
     * Only equipmentId is set on the partial model, so the equipment is referenced by id alone.
     */
    override suspend fun updateEquipment(equipmentId: String?, id: String?): KmmDataResponse<WorkOrder> {
        return submit(WorkOrderParams().apply {
            val workOrder = WorkOrderModel().apply { this.equipmentId = equipmentId }
            itemId = id
            item = workOrder
            changeType = "CHANGE"
            saveToLocalDb = CallDispatcher.dispatch(arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
        })
    }

    /**
     * The caller's model goes in as the item directly, without a copy. The target comes from id
     * rather than from the model's own id, and a null model is forwarded.
     */
    override suspend fun updateWorkOrder(
        workOrder: WorkOrderModel?,
        id: String?
    ): KmmDataResponse<WorkOrder> = submit(
        WorkOrderParams().apply {
            itemId = id
            item = workOrder
            changeType = "CHANGE"
            saveToLocalDb = CallDispatcher.dispatch(arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
        }
    )

    override suspend fun addReading(
        readingId: String?,
        fieldId: String?,
        value: Double?,
        workOrderId: String?
    ): KmmDataResponse<WorkOrder> {
        val reading = ReadingModel().apply {
            id = readingId
            this.fieldId = fieldId
            this.value = value
        }
        // The work order id is set both on the model and as itemId, while the other updates set
        // only itemId. The readings list is new and holds just this one reading.
        val workOrder = WorkOrderModel().apply {
            id = workOrderId
            readings = arrayListOf(reading)
        }
        return submit(WorkOrderParams().apply {
            itemId = workOrderId
            item = workOrder
            changeType = "CHANGE"
            saveToLocalDb = CallDispatcher.dispatch(arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
        })
    }

    /**
     * Builds the same params as updateWorkOrder but bypasses submit and sends them to the assignee
     * use case with the Assign handler pair.
     */
    override suspend fun assignWorkOrder(
        workOrder: WorkOrderModel?,
        id: String?
    ): KmmDataResponse<WorkOrder> {
        val params = WorkOrderParams().apply {
            itemId = id
            item = workOrder
            changeType = "CHANGE"
            saveToLocalDb = CallDispatcher.dispatch(arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
        }
        return assigneeUseCase.invoke(params, AssignErrorHandler, AssignSuccessHandler)
    }

    /**
     * Only itemId and the acknowledge flag are set. No changeType is given and the dispatcher is
     * not called for saveToLocalDb, so both keep their constructed values.
     */
    override suspend fun acknowledge(id: String?): KmmDataResponse<WorkOrder> {
        val params = WorkOrderParams().apply {
            itemId = id
            isAcknowledge = true
        }
        return acknowledgeUseCase.invoke(params, AcknowledgeErrorHandler, AcknowledgeSuccessHandler)
    }

    /**
     * Follows the acknowledge pattern, routed to the arrive use case and its own handlers.
     */
    override suspend fun arrive(id: String?): KmmDataResponse<WorkOrder> {
        // isArrivedAt is set as a true flag, not a time value. Nothing else besides itemId is filled
        // in.
        val params = WorkOrderParams().apply {
            itemId = id
            isArrivedAt = true
        }
        return arriveUseCase.invoke(params, ArriveErrorHandler, ArriveSuccessHandler)
    }

    /**
     * Shared route for the six update-style methods above, so changing the use case or handler
     * pair here changes all of them at once.
     */
    private suspend fun submit(params: WorkOrderParams): KmmDataResponse<WorkOrder> {
        return updateUseCase.invoke(
            params,
            UpdateErrorHandler,
            UpdateSuccessHandler
        )
    }
}
