/*
 * Building detail use case that adds nothing but the permission hook. The lookup runs in
 * GetDetailUseCaseBase, using the given profile provider and BuildingRepository.
 */
package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.data.building.BuildingRepository

class BuildingDetailUseCaseImpl (
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: BuildingRepository
): GetDetailUseCaseBase<Building, BuildingParams>(
   getUserConnectivityProfile,
   repository
), BuildingDetailUseCase{
    /**
     * Returns true unconditionally; no user or role is consulted.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
