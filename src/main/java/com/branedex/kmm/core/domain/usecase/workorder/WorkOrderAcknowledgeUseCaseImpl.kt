/*
 * Acknowledges a work order through UpsertComponentUseCaseBase, which receives the work-order
 * repository and the connectivity-profile lookup. getParams marks params as JSON, attaches the
 * current user, sets the acknowledge flag and the CHANGE type, and builds a minimal item. invoke
 * passes the result of getParams to the base invoke along with the caller's optional callbacks.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import io.ktor.http.ContentType
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.utils.DateUtils

internal class WorkOrderAcknowledgeUseCaseImpl(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val workOrderRepository: WorkOrderRepository
) : UpsertComponentUseCaseBase<WorkOrder, WorkOrderParams>(
    workOrderRepository,
    getUserConnectivityProfile
), WorkOrderAcknowledgeUseCase
{
    override fun hasPermission(): Boolean = true
    override val errorMessage: String = "Error in posting acknowledge at"
    override fun getParams(params: WorkOrderParams): WorkOrderParams {
        params.contentType = ContentType.Application.Json
        params.currentUser = getCurrentUserUseCase.invoke()
        params.isAcknowledge = true
        params.changeType = "CHANGE"
        // A fresh model replaces any item the caller passed, so only the id and acknowledgedAt are
        // carried.
        params.item = WorkOrderModel().apply {
            id = params.itemId
            // The pattern yields six fractional-second digits followed by a numeric zone offset.
            acknowledgedAt = DateUtils.getCurrentDateTime(
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
            )
        }
        return params
    }

    override suspend fun invoke(
        params: WorkOrderParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<WorkOrder>) -> Unit)?
    ): KmmDataResponse<WorkOrder> =

        super.invoke(
            params = getParams(params),
            onError = onError,
            onSuccess = onSuccess
        )
}
