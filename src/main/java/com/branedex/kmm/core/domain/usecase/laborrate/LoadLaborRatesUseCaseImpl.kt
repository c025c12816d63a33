/*
 * Loads labor rates building by building. Each building gets its own coroutine on the injected
 * scope, which by default runs on Dispatchers.Default. Each coroutine calls the repository's
 * loadItems with the caller's callbacks. The base LoadPageableUseCase resolves the building list
 * through getBuildings. invoke suspends until every launched job has finished and then returns
 * Success(true). Loaded items reach the caller only through the callbacks, never through the
 * return value.
 */
package com.branedex.kmm.core.domain.usecase.laborrate

import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.laborrate.LaborRateRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class LoadLaborRatesUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    private val laborRateRepositoryImpl: LaborRateRepositoryImpl,
    getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : LoadPageableUseCase<LaborRate, LaborRateParams>(
    getCurrentUserConnectivityProfile,
    laborRateRepositoryImpl,
    getCurrentUserUseCase,
    buildingRepository,
    getFavBuildingSkipUseCase
), LoadLaborRatesUseCase {

    override suspend fun invoke(
        params: LaborRateParams,
        loaderConfig: LoaderConfig?,
        onSuccess: ((List<LaborRate>) -> Unit)?,
        onPartialResult: ((List<LaborRate>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Boolean> {
        // hasPermission in this class always returns true, so this Error branch is not reached
        // here.
        if (!hasPermission()) {
            return KmmDataResponse.Error(
                Exception("No permission to perform this action")
            )
        }
        val jobs = mutableListOf<Job>()
        // If getBuildings returns null, no jobs are launched and joinAll on the empty list returns
        // at once, so invoke still yields Success(true).
        val buildingIdList = getBuildings(params = params, config = loaderConfig)
        // One loading job per building, all awaited before reporting success
        buildingIdList?.forEach { building ->
            if (!building.isNullOrEmpty()) {
                // Null or empty building ids are skipped. Each job gets fresh params with a single
                // building id, and only isMobile and profile are copied from the caller's params.
                // For example, buildings ["A", "", "B"] give two jobs, with buildingIds ["A"] and
                // ["B"].
                val laborRateParams = LaborRateParams().apply {
                    buildingIds = mutableListOf(building)
                    isMobile = params.isMobile
                    profile = params.profile
                }
                // The jobs run in the injected scope, not the caller's. If the caller is cancelled
                // during joinAll, the jobs already launched keep running.
                jobs.add(scope.launch {
                    laborRateRepositoryImpl.loadItems(
                        laborRateParams,
                        onSuccess,
                        onPartialResult,
                        onError
                    )
                })
            }
        }
        // joinAll does not rethrow failures of the joined jobs, so Success(true) is returned even
        // when a load fails. Any such failure is reported only if the repository calls onError.
        jobs.joinAll()
        return KmmDataResponse.Success(true)
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
