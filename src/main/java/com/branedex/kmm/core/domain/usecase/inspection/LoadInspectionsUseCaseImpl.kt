/*
 * Loads pages of inspections limited to the current user by reusing the shared pageable loader.
 * invoke writes the store rule and the assigned-user list into the caller's params object. It then
 * passes that same object, the optional loader config and the three optional callbacks to
 * LoadPageableUseCase.invoke, and returns that call's Boolean response. getCurrentUserUseCase is
 * kept as a property so invoke can read the user id, while the other dependencies go only to the
 * base constructor.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.inspection.InspectionRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

internal class LoadInspectionsUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    inspectionRepository: InspectionRepositoryImpl,
    val getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl
): LoadPageableUseCase<Inspection, InspectionParams>(
    getCurrentUserConnectivityProfile,
    inspectionRepository,
    getCurrentUserUseCase,
    buildingRepository,
    getFavBuildingSkipUseCase
), LoadInspectionsUseCase {

    override suspend operator fun invoke(
        params: InspectionParams,
        dataConfig: LoaderConfig?,
        onSuccess: ((List<Inspection>) -> Unit)?,
        onPageError: ((List<Inspection>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Boolean> {
        // Only inspections assigned to the current user are loaded
        params.storeRule = StoreRule.ASSIGNED_TO
        // Set before super.invoke, which receives this same params object. A null user id becomes
        // an empty string before it is wrapped in a list.
        params.assignedToStoreRule = listOf(getCurrentUserUseCase().id?: "")

        // Both fields stay written on the caller's params after this returns, so reusing the
        // object for another query keeps the user filter in place.
        return super.invoke(params, dataConfig, onSuccess, onPageError, onError)
    }

    override fun hasPermission(): Boolean {
        // Returns true unconditionally, with no check on the user or profile.
        return true
    }
}
