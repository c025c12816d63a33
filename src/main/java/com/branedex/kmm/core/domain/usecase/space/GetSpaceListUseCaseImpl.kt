/*
 * Provides the paged floor-list use case by handing the connectivity-profile lookup and
 * SpaceRepository to GetPageableUseCaseBase, which does the loading; this class adds only an open
 * permission check.
 */
package com.branedex.kmm.core.domain.usecase.space

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.data.space.SpaceRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class GetSpaceListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    spaceRepository: SpaceRepository
    ) : GetPageableUseCaseBase<BuildingFloor,BuildingFloorParams>(
    getCurrentUserConnectivityProfile,spaceRepository),GetSpaceListUseCase {
    /**
     * Adds no behaviour of its own: params go straight to the base invoke and its response is
     * returned as is.
     */
    override suspend fun invoke(params: BuildingFloorParams): KmmDataResponse<PagedResponse<BuildingFloor>> {
       return super.invoke(params)
    }

    /**
     * Returns true unconditionally, so this check never refuses a caller.
     */
    override fun hasPermission(): Boolean {
       return  true
    }
}
