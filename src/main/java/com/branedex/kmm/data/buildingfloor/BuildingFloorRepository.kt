/*
 * Defines the floor repository contract: the generic Repository operations keyed by
 * BuildingFloorParams, plus a suspending bulk upsert of floors.
 */
package com.branedex.kmm.data.buildingfloor

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse

interface BuildingFloorRepository : Repository<BuildingFloor, BuildingFloorParams> {

    suspend fun upsertBulk(params: BuildingFloorParams):
            KmmDataResponse<List<BuildingFloor>>
}
