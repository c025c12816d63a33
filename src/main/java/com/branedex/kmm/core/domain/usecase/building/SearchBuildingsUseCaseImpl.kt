/*
 * Runs a building search through the repository, first setting the params' connectivity profile
 * from their forceFromLocal flag alone. The injected connectivity-profile use case is held as a
 * property but not consulted in this path. A permission check sits between stamping the profile
 * and calling the repository.
 */
package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

class SearchBuildingsUseCaseImpl(
    val buildingRepository: BuildingRepository,
    val getCurrentUserConnectivityProfile: GetUserConnectivityProfile
) : SearchBuildingsUseCase {

    override fun hasPermission(): Boolean {
        return true
    }

    override suspend operator fun invoke(
        params: BuildingParams, onError: (Throwable) -> Unit
    ): KmmDataResponse<List<Building>> {

        // params is mutated in place: forceFromLocal true gives OFFLINE and false gives ONLINE,
        // and the caller's object keeps that profile after the call.
        params.profile =
            if (params.forceFromLocal) ConnectivityProfile.OFFLINE else ConnectivityProfile.ONLINE
        getLogger().d("Current User Profile Mode is: ${params.profile}")

        // hasPermission returns true here, so the repository result is returned; the Error below
        // is reached only if that check fails.
        if (hasPermission()) {
            return buildingRepository.searchBuildings(params, onError)
        }
        return KmmDataResponse.Error(Exception("No permission to perform this action"))
    }
}
