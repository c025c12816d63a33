package com.branedex.kmm.core.domain.usecase.alltasks

import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.data.alltasks.AllTaskRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse


class GetAllTasksUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    allTaskRepository: AllTaskRepositoryImpl,
) :
    GetPageableUseCaseBase<AllTask, AllTaskParams>(
        getCurrentUserConnectivityProfile,
        allTaskRepository,
    ),
    GetAllTasksUseCase {


    /**
     * Restricts the query to tasks assigned to the current user,
     * then fetches them through the base pageable use case.
     *
     * @param params Parameters for filtering and pagination
     * @return Response containing paged tasks
     */
    override suspend operator fun invoke(params: AllTaskParams):
        KmmDataResponse<PagedResponse<AllTask>> {
        // Overwrites any storeRule the caller set, so results are always limited to tasks assigned
        // to the current user; the caller's params object is changed.
        params.storeRule = StoreRule.ASSIGNED_TO
        // A null user id is written as an empty string through orEmpty, so the filter is still set
        // rather than left out.
        params.assignedToStoreRule = listOf(getCurrentUserUseCase.invoke().id.orEmpty())
        // Both filter fields must be assigned before this call, since the base fetch reads them
        // from params.
        return super.invoke(params)
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
