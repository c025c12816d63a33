/*
 * Loads building groups through LoadPageableUseCase and hands it five things: the group
 * repository, the connectivity profile lookup, the current user lookup, the building repository
 * and the favourite-skip use case. Its own invoke only chooses the connectivity profile stored in
 * params, then delegates, so the base loader receives either an offline profile or the user's
 * current one. Permission is granted unconditionally.
 */
package com.branedex.kmm.core.domain.usecase.buildinggroup

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepository
import com.branedex.kmm.network.service.KmmDataResponse

class LoadBuildingGroupsUseCaseImpl(
    buildingRepository: BuildingGroupRepository,
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    getBuildingRepositoryImpl: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl,
) : LoadPageableUseCase<BuildingTag, BuildingGroupParams>(
    getCurrentUserConnectivityProfile,
    buildingRepository,
    getCurrentUserUseCase,
    getBuildingRepositoryImpl,
    getFavBuildingSkipUseCase
), LoadBuildingGroupsUseCase {

    override fun hasPermission(): Boolean {
        return true
    }

    override suspend operator fun invoke(
        params: BuildingGroupParams,
        config: LoaderConfig?,
        onSuccess: ((List<BuildingTag>) -> Unit)?,
        onProgress: ((List<BuildingTag>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ): KmmDataResponse<Boolean> {
        // The profile is written into the caller's params object before delegating, so it stays
        // set after the call. When forceFromLocal is true, the profile is OFFLINE and the profile
        // lookup is skipped. Otherwise the lookup runs on every call.
        params.profile = if (params.forceFromLocal) {
            ConnectivityProfile.OFFLINE
        } else {
            getCurrentUserConnectivityProfile()
        }
        // Config and all three callbacks pass through unchanged, and the result is whatever the
        // base loader returns.
        return super.invoke(params, config, onSuccess, onProgress, onError)
    }
}
