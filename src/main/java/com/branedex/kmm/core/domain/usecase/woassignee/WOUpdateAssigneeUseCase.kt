/*
 * Declares how a work order's assignee is changed: callers pass params with error and success
 * callbacks and get back the same response type, and errorMessage gives text for failures.
 */
package com.branedex.kmm.core.domain.usecase.woassignee

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse

interface WOUpdateAssigneeUseCase : UseCase {
    val errorMessage: String

    suspend operator fun invoke(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit
    ): KmmDataResponse<out WorkOrder>
}
