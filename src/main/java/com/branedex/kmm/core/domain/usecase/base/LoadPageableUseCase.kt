/*
 * Prepares params for a bulk load and passes them to the repository's loadItems, which reports
 * through the optional callbacks. The profile is refreshed only for DEFAULT_LOAD. The building ID
 * list is then resolved and written back to params before the permission check.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.UseCaseBase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.data.Repository
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.network.service.KmmDataResponse

public abstract class LoadPageableUseCase<I: BusinessObject, P: ObjectParams<I>>(
    protected val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    protected val repo: Repository<I, P>,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val buildingRepository: BuildingRepository,
    private val getFavBuildingSkipUseCase: GetFavBuildingSkipUseCase
) : UseCaseBase(), LoadUseCase<I, P> {
    override suspend operator fun invoke(
        params: P,
        config: LoaderConfig?,
        onLoaded: ((List<I>) -> Unit)?,
        onProgress: ((List<I>, progress: Int) -> Unit)?,
        onError: ((error: Throwable) -> Unit)?
    ): KmmDataResponse<Boolean> {
        // With a null config or INITIAL_LOAD, the profile already on params is kept.
        if (config?.loadType == LoadType.DEFAULT_LOAD)
            params.profile = getCurrentUserConnectivityProfile.invoke()

        // getBuildings copies params.profile into its building request, so the profile step has to
        // run first.
        params.buildingIds = getBuildings(params, config).toMutableList()

        if (hasPermission())
            return repo.loadItems(params, onLoaded, onProgress, onError)
        return KmmDataResponse.Error(exception = Exception("No permission to perform this action"))
    }

    /**
     * Precedence: the all-buildings flag yields an empty list, then caller-supplied IDs, then IDs
     * from the building repository. The repository is limited to buildingsLimit, or 10 when config
     * or its limit is null. After that comes the user's default building, and otherwise an empty
     * list.
     */
    protected suspend fun getBuildings(params: P, config: LoaderConfig?): List<String> {
        if (params.useAllBuildingList)
            return emptyList()

        if (!params.buildingIds.isNullOrEmpty())
            return params.buildingIds ?: emptyList()

        val res = mutableListOf<String>()
        val user = getCurrentUserUseCase()
        val buildingRequest = BuildingParams().also {
            it.profile = params.profile
            it.limit = config?.buildingsLimit ?: 10
        }
        val apiRes = buildingRepository.getItemsCore(buildingRequest)
        // A non-Success response or an empty result falls through to the default building; e.g.
        // limit 10 returning 3 buildings yields those 3 IDs.
        if(apiRes is KmmDataResponse.Success && apiRes.data.results.isNotEmpty())
               return apiRes.data.results.map { it.id ?: "" }
        // fall back to the user's default building
        if (!user.defaultBuildingId.isNullOrEmpty())
            res.add(user.defaultBuildingId ?: "")

        return res
    }
}
