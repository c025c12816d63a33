/*
 * Declares the building repository: the shared Repository operations plus two building searches,
 * one returning a full list and one returning a PagedResponse. It also declares a delayed bulk
 * save and an operation that adds floors and returns the resulting building entities. Both
 * searches take an onError callback alongside returning a KmmDataResponse.
 */
package com.branedex.kmm.data.building

import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.representation.BuildingFloorRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

interface BuildingRepository : Repository<Building, BuildingParams> {
    suspend fun searchBuildings(
        params: BuildingParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<List<Building>>
    suspend fun searchBuildingsPaginated(
        params: BuildingParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<Building>>
    suspend fun saveAllDelayed(params: BuildingParams, entityModelList: List<Building>)
    suspend fun addBuildingFloors(
        buildingFloors: List<BuildingFloorRepr>
    ): KmmDataResponse<List<BuildingEntity>>
}
