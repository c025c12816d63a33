/*
 * Declares the work-order data contract on top of the generic Repository for WorkOrder and
 * WorkOrderParams, and adds assignee updates, equipment deletion and data extraction. Every added
 * operation is a suspend function driven by WorkOrderParams.
 */
package com.branedex.kmm.data.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse

interface WorkOrderRepository : Repository<WorkOrder, WorkOrderParams> {
    /**
     * Takes error and success callbacks as well as returning the response; the out projection
     * allows a response typed to any WorkOrder subtype.
     */
    suspend fun updateWorkOrderAssignee(params: WorkOrderParams,
                                        onError: (Throwable) -> Unit,
                                        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit,
    ): KmmDataResponse<out WorkOrder>

    suspend fun deleteEquipment(params: WorkOrderParams,
                                        onError: (Throwable) -> Unit,
                                        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit,
    ): KmmDataResponse<out WorkOrder>

    /**
     * Unlike the two calls above, this takes no callbacks and its response carries a Boolean.
     */
    suspend fun extractWorkOrderData(params: WorkOrderParams): KmmDataResponse<Boolean>
}
