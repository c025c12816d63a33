/*
 * Lists PM tasks page by page, limited to tasks assigned to the current user. invoke writes an
 * assigned-to store rule and the current user's id into the params. It then defers to the
 * inherited paging invoke, so the restriction travels with the request.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse


class GetPmTaskListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    pmTaskRepository: PMTaskRepository,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) :
    GetPageableUseCaseBase<PMTask, PmTaskParams>(
        getCurrentUserConnectivityProfile,
        pmTaskRepository
    ),
    GetPmTaskListUseCase {
    override suspend fun invoke(params: PmTaskParams): KmmDataResponse<PagedResponse<PMTask>> {
        // restrict results to tasks assigned to the current user
        params.storeRule = StoreRule.ASSIGNED_TO
        // This builds a one-element list from the current user's id, using "" when the id is null,
        // so the list is never empty. Any assignee filter the caller put on the params is
        // replaced.
        params.assignedToStoreRule = listOf(getCurrentUserUseCase().id ?: "")
        // This runs only after both fields are set, so the inherited paging logic sees the
        // assigned-to restriction.
        return super.invoke(params)
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
