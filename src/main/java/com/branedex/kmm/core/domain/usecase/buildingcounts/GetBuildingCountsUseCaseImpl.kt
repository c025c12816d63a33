/*
 * Fetches per-building counts for one module through the inherited repository. When the module is
 * All, it instead queries Work, PM task and Inspection in turn and merges them into one summed
 * count per building. The caller's params object is reused, and its profile and moduleType are
 * overwritten during the call. A module response that is not a Success is left out of the sum, and
 * its error is not returned.
 */
package com.branedex.kmm.core.domain.usecase.buildingcounts

import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.data.buildingcounts.BuildingCountsRepository
import com.branedex.kmm.network.representation.BuildingCountsRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.uuid.UUIDGenerator

class GetBuildingCountsUseCaseImpl constructor(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    buildingRepository: BuildingCountsRepository
): GetPageableUseCaseBase<BuildingCounts, BuildingCountsParams>(getCurrentUserConnectivityProfile,
    buildingRepository), GetBuildingCountsUseCase {
    override fun hasPermission(): Boolean {
        return true
    }

    override suspend operator fun invoke(params: BuildingCountsParams): KmmDataResponse<PagedResponse<BuildingCounts>> {
        // The profile comes from the connectivity-profile use case before any repository call,
        // replacing whatever the caller set.
        params.profile = getCurrentUserConnectivityProfile.invoke()
        if(!hasPermission())
            return KmmDataResponse.Error(
                Exception("No permission to perform this action"))
        // A single module goes straight to the repository, and its paged result is returned
        // unmerged.
        if(params.moduleType != ModuleType.All)
            return repo.getItemsCore(params)
        else{
            // Sum the counts of work, PM task and inspection per building
            val buildingCountsMap = mutableMapOf<String, Int>()
            val responseWork: KmmDataResponse<PagedResponse<BuildingCounts>>
            val responsePMTask: KmmDataResponse<PagedResponse<BuildingCounts>>
            val responseInspection: KmmDataResponse<PagedResponse<BuildingCounts>>
            // The three calls run one after another, with moduleType reassigned before each, so
            // after this block params.moduleType stays at Inspection rather than All.
            with(repo){
                params.moduleType = ModuleType.Work
                responseWork = getItemsCore(params)
                params.moduleType = ModuleType.PMTask
                responsePMTask = getItemsCore(params)
                params.moduleType = ModuleType.Inspection
                responseInspection = getItemsCore(params)
            }
            // Work seeds the map and the later modules add to it. Entries with a null buildingId
            // are skipped and a null count counts as 0. For example, Work b1=2, PMTask b1=3 and
            // Inspection b1 with a null count give b1=5.
            if(responseWork is KmmDataResponse.Success){
                responseWork.data.results.forEach {
                    it.buildingId?.let { bid ->
                        buildingCountsMap[bid] = it.count ?: 0
                    }
                }
            }
            if(responsePMTask is KmmDataResponse.Success){
                responsePMTask.data.results.forEach {
                    it.buildingId?.let { bid ->
                        buildingCountsMap[bid] = (it.count ?: 0 ) + (buildingCountsMap[bid] ?: 0)
                    }
                }
            }
            if(responseInspection is KmmDataResponse.Success){
                responseInspection.data.results.forEach {
                    it.buildingId?.let { bid ->
                        buildingCountsMap[bid] = (it.count ?: 0 ) + (buildingCountsMap[bid] ?: 0)
                    }
                }
            }
            // Everything comes back as one page: count is the number of distinct buildings, next
            // and previous are empty, and each entry gets a fresh random id and moduleType "All".
            // The order follows the map's insertion order, so buildings appear in the order they
            // were first seen.
            val mappedResponse = PagedResponse(
                count = buildingCountsMap.size,
                next = "",
                previous = "",
                results = buildingCountsMap.map { BuildingCountsRepr(
                    id = UUIDGenerator().randomUUID(),
                    buildingId = it.key,
                    count = it.value,
                    moduleType = "All") }
            )
            return KmmDataResponse.Success(mappedResponse)
        }
    }
}
