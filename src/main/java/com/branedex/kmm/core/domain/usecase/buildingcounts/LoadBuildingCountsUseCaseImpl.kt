/*
 * Builds the building-counts load use case on the shared pageable loading base. It passes concrete
 * implementations of the connectivity profile, counts repository, current user, building
 * repository and favourite-building-skip collaborators, in that order. All loading behaviour comes
 * from the base, and this class only overrides hasPermission.
 */
package com.branedex.kmm.core.domain.usecase.buildingcounts

import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.buildingcounts.BuildingCountsRepositoryImpl

class LoadBuildingCountsUseCaseImpl (
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    repositoryImpl: BuildingCountsRepositoryImpl,
    getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl
): LoadPageableUseCase<BuildingCounts, BuildingCountsParams>(
    getCurrentUserConnectivityProfile,
    repositoryImpl, getCurrentUserUseCase, buildingRepository, getFavBuildingSkipUseCase
), LoadBuildingCountsUseCase {
    /**
     * Returns true unconditionally, so any step the base gates on hasPermission is allowed for
     * this use case.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
