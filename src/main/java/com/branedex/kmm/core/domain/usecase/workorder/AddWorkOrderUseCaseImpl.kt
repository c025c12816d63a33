/*
 * Creates a new work order by overriding getParams, errorMessage and hasPermission from
 * UpsertComponentUseCaseBase. getParams sets the change type to NEW and the content type to JSON,
 * and attaches the current user. For a WorkOrderModel item it also gives a fresh UUID and a
 * default status. invoke hands off to the base and then sends an analytics event when the profile
 * is ONLINE.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import io.ktor.http.ContentType
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.uuid.UUIDGenerator

class AddWorkOrderUseCaseImpl(
    val getCurrentUserUseCase: GetCurrentUserUseCase,
    val getUserConnectivityProfile: GetUserConnectivityProfile,
    val workOrderRepository: WorkOrderRepository,
    private val analyticsEventsRepo: AnalyticsEventsRepo
) : UpsertComponentUseCaseBase<WorkOrder, WorkOrderParams>(
    workOrderRepository,
    getUserConnectivityProfile
), AddWorkOrderUseCase {

    override fun getParams(params: WorkOrderParams): WorkOrderParams {
        params.changeType = "NEW"
        params.contentType = ContentType.Application.Json
        params.currentUser = getCurrentUserUseCase()
        val item = params.item
        if (item != null && item is WorkOrderModel) {
            val woModel = item as WorkOrderModel
            // Replaces any id already on the item, so each add gets a new identifier.
            woModel.id = UUIDGenerator().randomUUID()
            // A status counts as missing when it is null or empty; for example "" becomes
            // Status.NEW.value, while any non-empty status is kept.
            if (item.status == null || item.status?.length == 0) item.status = Status.NEW.value
        }
        return params
    }

    override val errorMessage: String
        get() = "Error while adding work order"

    override suspend operator fun invoke(
        params: WorkOrderParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<WorkOrder>) -> Unit)?
    ): KmmDataResponse<WorkOrder> {
        val response = super.invoke(params, onError, onSuccess)
        // Nothing in this class sets profile, so this check sees whatever value the params hold
        // after super.invoke returns.
        if (params.profile == ConnectivityProfile.ONLINE) analyticsEventsRepo.onWoEvent(
            params, response, params.profile
        )
        return response
    }

    override fun hasPermission(): Boolean {
        val user = getCurrentUserUseCase()
        // Creation is allowed only when PermissionsManager approves the current user.
        return PermissionsManager.canCreateWorkOrders(user)
    }
}
