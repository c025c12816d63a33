/*
 * Pages building lists. invoke writes the current connectivity profile into the params and then
 * asks the repository for one page through getItemsCore. The result is a KmmDataResponse that
 * holds either a PagedResponse of Building or an Error.
 */
package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.data.Repository
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class GetBuildingListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    buildingRepository: BuildingRepository
): GetPageableUseCaseBase<Building, BuildingParams>(
    getCurrentUserConnectivityProfile,
    buildingRepository
), GetBuildingListUseCase {

    override suspend fun invoke(params: BuildingParams): KmmDataResponse<PagedResponse<Building>> {
        // Overwrites any profile the caller set, so the repository always sees the value
        // getCurrentUserConnectivityProfile returns at call time.
        params.profile = getCurrentUserConnectivityProfile.invoke()
        if (hasPermission())
            // The params, now carrying the profile, are passed through to getItemsCore unchanged.
            return (repo as Repository).getItemsCore(params)
        // A refusal is returned as an Error response rather than thrown.
        return KmmDataResponse.Error(Exception("No permission to perform this action"))
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
