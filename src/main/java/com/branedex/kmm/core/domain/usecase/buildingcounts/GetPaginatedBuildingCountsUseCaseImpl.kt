/*
 * Fetches one PaginatedBuildingCounts item from its repository after stamping the params with the
 * user's current connectivity profile. The profile use case and the repository are kept as this
 * class's own properties and are also passed to the base class. The base invoke is called only
 * when hasPermission is false.
 */
package com.branedex.kmm.core.domain.usecase.buildingcounts

import com.branedex.kmm.common.params.PaginatedBuildingCountsParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts
import com.branedex.kmm.data.paginatedbuildingcounts.PaginatedBuildingCountsRepository
import com.branedex.kmm.network.service.KmmDataResponse

class GetPaginatedBuildingCountsUseCaseImpl(
    val getUserConnectivityProfile: GetUserConnectivityProfile,
    val repository: PaginatedBuildingCountsRepository
) : GetDetailUseCaseBase<PaginatedBuildingCounts, PaginatedBuildingCountsParams>(
    getUserConnectivityProfile,
    repository
), GetPaginatedBuildingCountsUseCase {

    override fun hasPermission(): Boolean {
        return true
    }

    override suspend operator fun invoke(
        params: PaginatedBuildingCountsParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PaginatedBuildingCounts> {
        params.profile = getUserConnectivityProfile.invoke()  // Set the user profile mode to online/offline

        // hasPermission returns true in this class, so getItemDetail on the repository is called
        // directly.
        if (!hasPermission()) {
            return super.invoke(params, onError)  // Fall back to the base implementation if no permission
        }

        return repository.getItemDetail(params, onError)
    }
}
