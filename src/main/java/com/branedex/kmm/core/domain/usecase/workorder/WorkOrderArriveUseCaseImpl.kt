/*
 * Marks a work order as arrived at. It fills the caller's params with a JSON content type, the
 * current user, an arrival flag, a "CHANGE" change type and a new model that carries only the item
 * id and the current time. It then hands them to the shared upsert base. invoke runs getParams
 * first, so the params object the caller passed is changed in place.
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

@kotlin.Suppress("unused")
class WorkOrderArriveUseCaseImpl(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val workOrderRepository: WorkOrderRepository
) : UpsertComponentUseCaseBase<WorkOrder, WorkOrderParams>(
    workOrderRepository,
    getUserConnectivityProfile
), WorkOrderArriveAtUseCase {

    override val errorMessage: String
        get() = "Error in posting arrive at"

    override suspend operator fun invoke(
        params: WorkOrderParams,
        onError: ((Throwable) -> Unit)?,
        onResponse: ((KmmDataResponse<WorkOrder>) -> Unit)?
    ): KmmDataResponse<WorkOrder> {
        // getParams changes the same params instance and returns it, so the caller's object holds
        // these values after the call.
        return super.invoke(getParams(params), onError, onResponse)
    }

    override fun getParams(params: WorkOrderParams): WorkOrderParams {

        params.apply {
            contentType = ContentType.Application.Json
            currentUser = getCurrentUserUseCase()
            isArrivedAt = true
            changeType = "CHANGE"
            // A new model replaces any item the caller set, so only the id and arrivedAt are sent,
            // and any other edits on the old item are dropped.
            item = WorkOrderModel().also {
                it.id = itemId
                // The pattern has six fraction digits and a numeric zone offset.
                it.arrivedAt =
                    DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
            }
        }
        return params
    }

    override fun hasPermission(): Boolean {
        // Grants permission unconditionally, with no check on the current user.
        return true
    }

}
