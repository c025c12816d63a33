/*
 * Building count use case. CountItemsUseCaseImpl performs the count with the given profile
 * provider and BuildingRepository, and this class supplies only the permission hook.
 */
package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.data.building.BuildingRepository

class CountBuildingsUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: BuildingRepository
) : CountItemsUseCaseImpl<Building, BuildingParams>(
    getCurrentUserConnectivityProfile,
    repo
), CountBuildingsUseCase {
    /**
     * Always true, so counting is never refused here.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
