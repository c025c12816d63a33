/*
 * Loads floors without paging by passing the concrete GetUserConnectivityProfileImpl and
 * SpaceRepository to GetNonPageableUseCaseBase, which performs the load; hasPermission returns
 * true, so the permission check never blocks it.
 */
package com.branedex.kmm.core.domain.usecase.space

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.domain.usecase.base.GetNonPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.data.space.SpaceRepository

class LoadFloorSpacesUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    spaceRepository: SpaceRepository
) :
    GetNonPageableUseCaseBase<BuildingFloor,BuildingFloorParams>(
        getCurrentUserConnectivityProfile,spaceRepository),LoadFloorSpaceUseCase {
    override fun hasPermission(): Boolean {
        return  true
    }
}
