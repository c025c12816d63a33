/*
 * Loads issue-type categories for each building id returned by the inherited getBuildings, running
 * one repository load per building at the same time. LoadPageableUseCase is given the profile
 * lookup, current user lookup, building repository and favourite-building skip setting. Items
 * never travel through the return value: they are handed to the onSuccess, onPartialResult and
 * onError callbacks passed to loadItems. invoke returns Success(true) only after every launched
 * load has finished.
 */
package com.branedex.kmm.core.domain.usecase.issuetype

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Launched loads belong to this scope, not to the caller's coroutine, so cancelling the caller
 * ends the wait in joinAll but not the loads themselves.
 */
class LoadIssueTypesUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl,
    private val issueTypeRepository: IssueTypeCategoryRepositoryImpl,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : LoadIssueTypesUseCase,
    LoadPageableUseCase<IssueTypeCategory, IssueTypeCategoryParams>(
        getCurrentUserConnectivityProfile,
        issueTypeRepository,
        getCurrentUserUseCase,
        buildingRepository,
        getFavBuildingSkipUseCase
    ) {

    override fun hasPermission(): Boolean {
        return true
    }

    override suspend fun invoke(
        params: IssueTypeCategoryParams,
        loaderConfig: LoaderConfig?,
        onSuccess: ((List<IssueTypeCategory>) -> Unit)?,
        onPartialResult: ((List<IssueTypeCategory>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Boolean> {
        if (hasPermission()) {
            val jobs = mutableListOf<Job>()
            // Load the issue types of each building in parallel and wait for all of them
            getBuildings(params, loaderConfig)?.forEach { buildingId ->
                if (buildingId.isNotEmpty()) {
                    // Each building gets its own params object, so concurrent loads never share a
                    // mutable buildingIds list. Only isMobile and profile are copied from the
                    // caller; any other fields on params are left behind.
                    val newParams = IssueTypeCategoryParams()
                    // Sorting is fixed to name descending, whatever the caller asked for.
                    newParams.sort = SortBy.NAME
                    newParams.order = SortOrder.DESCENDING
                    newParams.buildingIds = mutableListOf(buildingId)
                    newParams.isMobile = params.isMobile
                    newParams.profile = params.profile
                    // Loads run concurrently on Dispatchers.Default, so callbacks can fire from
                    // different threads and in any order. For example, partial results from
                    // buildings A and B may interleave.
                    jobs.add( scope.launch {
                        issueTypeRepository.loadItems(newParams, onSuccess, onPartialResult, onError)
                    })
                }
            }
            // Suspends until every launched load completes. If getBuildings returns null or only
            // empty ids, nothing is launched and this returns at once.
            jobs.joinAll()
            // The value only signals that loading has finished. It does not report whether
            // individual building loads succeeded.
            return KmmDataResponse.Success(true)
        }
        return KmmDataResponse.Error(Exception("No permission to perform this action"))
    }
}
