package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

/**
 * Pages work orders through the repository with the filter the caller put on params. Like the PM
 * task and inspection lists, the page that is stored locally keeps only the current user's items.
 */
class GetWorkOrderListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    workOrderRepository: WorkOrderRepository,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : GetPageableUseCaseBase<WorkOrder, WorkOrderParams>(
    getCurrentUserConnectivityProfile,
    workOrderRepository
), GetWorkOrderListUseCase {

    override suspend fun invoke(params: WorkOrderParams): KmmDataResponse<PagedResponse<WorkOrder>> {
        params.storeRule = StoreRule.ASSIGNED_TO
        params.assignedToStoreRule = listOf(getCurrentUserUseCase().id ?: "")
        return super.invoke(params)
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
