/*
 * Declares removal of equipment from a work order: callers pass params with error and success
 * callbacks and get back a response typed as some WorkOrder subtype.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse

interface DeleteWorkOrderEquipmentUseCase : UseCase {
    suspend operator fun invoke(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit
    ): KmmDataResponse<out WorkOrder>
}
