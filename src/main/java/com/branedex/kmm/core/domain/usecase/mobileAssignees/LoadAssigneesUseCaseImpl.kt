/*
 * Loads mobile assignees by handing all work to the LoadPageableUseCase base class. It takes
 * concrete implementations of the connectivity profile lookup, the assignee repository, the
 * current-user lookup, the building repository and the favourite-building skip setting, and
 * forwards them to the base in that order. It adds only a permission override, so the loading flow
 * itself is decided entirely in the base class.
 */
package com.branedex.kmm.core.domain.usecase.mobileAssignees

import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.data.assignee.MobileAssigneesRepositoryImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl

/**
 * The constructor asks for the Impl classes rather than their interfaces, so any dependency wiring
 * must supply exactly these types.
 */
class LoadAssigneesUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    mobileAssigneesRepositoryImpl: MobileAssigneesRepositoryImpl,
    getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl
) : LoadPageableUseCase<MobileAssignees, MobileAssigneesParams>(
    getCurrentUserConnectivityProfile,
    mobileAssigneesRepositoryImpl,
    getCurrentUserUseCase,
    buildingRepository,
    getFavBuildingSkipUseCase
),LoadAssigneesUseCase {

    /**
     * Grants access to every caller.
     */
    override fun hasPermission(): Boolean {
        return true
    }

}
