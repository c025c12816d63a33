/*
 * Plugs the connectivity-profile lookup and the concrete WorkOrderRepositoryImpl into
 * GetPageableUseCaseBase, which holds all the paging logic. invoke only forwards params to the
 * base implementation and returns its paged response unchanged, and hasPermission always returns
 * true.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.workorder.WorkOrderRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

internal class GetPmTaskWorkOrderUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: WorkOrderRepositoryImpl,
) : GetPageableUseCaseBase<WorkOrder, WorkOrderParams>(getCurrentUserConnectivityProfile, repo),
    GetPmTaskWorkOrderUseCase {
    override fun hasPermission(): Boolean = true
    override suspend operator fun invoke(params: WorkOrderParams): KmmDataResponse<PagedResponse<WorkOrder>> =
        super.invoke(params)
}
