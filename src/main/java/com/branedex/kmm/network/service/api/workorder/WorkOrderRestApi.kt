/*
 * Work-order REST contract that adds two operations to the shared RestApi set. One fetches
 * floor-plan markup for a work order by id with a request body. The other changes a work order's
 * assignee and takes error and success callbacks as well as returning the response.
 */
package com.branedex.kmm.network.service.api.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.model.FloorPlanMarkupContainerRequest
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.RestApi

interface WorkOrderRestApi : RestApi<WorkOrder, WorkOrderParams> {
    suspend fun getWorkOrderFloorPlanMarkup(id: String, request: FloorPlanMarkupContainerRequest): KmmDataResponse<WorkOrder>?
    suspend fun updateWorkOrderAssignee(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (response: KmmDataResponse<WorkOrder>) -> Unit
    ): KmmDataResponse<WorkOrder>?
}
