/*
 * Declares an NTE-limit update: a suspend invoke that takes WorkOrderParams plus error and success
 * callbacks and returns a KmmDataResponse of a WorkOrder.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse

interface UpdateNteLimitUseCase: UseCase {
    suspend operator fun invoke(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit
    ): KmmDataResponse<out WorkOrder>
}
