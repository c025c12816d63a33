/*
 * Loads PM tasks through LoadPageableUseCase, restricted to tasks assigned to the current user.
 * The constructor takes concrete implementations of the profile provider, PM task repository,
 * current-user use case, building repository and favourite-building skip use case, and passes all
 * five to the base. invoke fills in the assigned-to rule before delegating, and forwards the
 * loader config and the loaded, progress and error callbacks as given, including nulls.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.pmtask.PMTaskRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse


/**
 * The internal modifier keeps this class visible only inside its module. getCurrentUserUseCase is
 * both kept as a property and passed to the base, because invoke also reads it.
 */
internal class LoadPmTasksUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    pmTaskRepository: PMTaskRepositoryImpl,
    val getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl
) :
    LoadPageableUseCase<PMTask, PmTaskParams>(
        getCurrentUserConnectivityProfile,
        pmTaskRepository,
        getCurrentUserUseCase,
        buildingRepository,
        getFavBuildingSkipUseCase
    ),
    LoadPmTasksUseCase {
    override suspend fun invoke(
        params: PmTaskParams,
        loaderConfig: LoaderConfig?,
        onLoaded: ((List<PMTask>) -> Unit)?,
        onProgress: ((List<PMTask>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Boolean> {
        // restrict results to tasks assigned to the current user
        params.storeRule = StoreRule.ASSIGNED_TO
        // The same assignee rule as the paged list use case applies here: one id, with "" when the
        // id is null, overwriting any caller-supplied assignee list. It has to be set before
        // super.invoke so the loader uses it.
        params.assignedToStoreRule = listOf(getCurrentUserUseCase().id ?: "")
        return super.invoke(params, loaderConfig, onLoaded, onProgress, onError)
    }

    override fun hasPermission(): Boolean = true
}
