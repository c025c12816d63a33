/*
 * Supplies the building group list use case by passing the connectivity profile lookup and the
 * building group repository to GetPageableUseCaseBase, typed to BuildingTag and
 * BuildingGroupParams. Its only override is the permission answer, and all other behaviour comes
 * from the base class.
 */
package com.branedex.kmm.core.domain.usecase.buildinggroup

import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepository

class GetBuildingGroupListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    buildingRepository: BuildingGroupRepository,
) : GetPageableUseCaseBase<BuildingTag, BuildingGroupParams>(
    getCurrentUserConnectivityProfile, buildingRepository
), GetBuildingGroupListUseCase {

    /**
     * Returns true whatever the user or params are, so this check never refuses a building group
     * listing.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
