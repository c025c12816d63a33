/*
 * Loads buildings through BuildingRepositoryImpl.loadItems. Online or offline mode is chosen from
 * the params, and partial results and errors go to the caller unchanged. On success the caller's
 * onSuccess runs first. A coroutine on an injected dispatcher then saves the list with
 * saveAllDelayed. That save is launched and not awaited.
 */
package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import kotlinx.coroutines.CoroutineDispatcher

class LoadBuildingsUseCaseImpl(
    val buildingRepository: BuildingRepositoryImpl,
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl
) : LoadPageableUseCase<Building, BuildingParams>(
    getCurrentUserConnectivityProfile,
    buildingRepository,
    getCurrentUserUseCase,
    buildingRepository,
    getFavBuildingSkipUseCase
), LoadBuildingsUseCase, KoinComponent {

    /**
     * Koin resolves this dispatcher lazily on first access, using the "Realm_Scope" qualifier. It
     * becomes the context of a new CoroutineScope for each save.
     */
    val scope: CoroutineDispatcher by inject(named("Realm_Scope"))

    override suspend fun invoke(
        params: BuildingParams,
        loaderConfig: LoaderConfig?,
        onSuccess: ((List<Building>) -> Unit)?,
        onPartialResult: ((List<Building>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Boolean > {
        // The profile comes only from forceFromLocal, not from the connectivity-profile use case:
        // true gives OFFLINE and false gives ONLINE.
        params.profile = if (params.forceFromLocal) ConnectivityProfile.OFFLINE else ConnectivityProfile.ONLINE
        // Offline loads read local data, so saving it back is turned off. For example,
        // forceFromLocal = true yields OFFLINE, saveToRealm becomes false, and nothing is saved.
        // Online loads keep the caller's saveToRealm.
        if(params.profile == ConnectivityProfile.OFFLINE){
            params.saveToRealm = false
        }
        if (hasPermission())
            return buildingRepository.loadItems(
                params,
                { list ->
                    onSuccess?.invoke(list)
                    // Persist the loaded buildings in the background
                    CoroutineScope(scope).launch {
                        // Saving requires a non-null list and saveToRealm exactly true.
                        if (list != null && params.saveToRealm == true) {
                            buildingRepository.saveAllDelayed(params, list)
                        }
                    }
                }, onPartialResult, onError
            )
        return KmmDataResponse.Error(Exception("No permission to perform this action"))
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
