/*
 * Declares the data-access contract for buildings, tying the generic DaoEntity to the Building
 * domain type, its BuildingEntity storage object and BuildingParams. Implementations supply
 * suspend queries that return building lists directly or through optional callbacks, plus a
 * lookup-or-insert and a count.
 */
package com.branedex.kmm.cache.realm.dao.building

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.interfaces.data.Building

interface BuildingDao : DaoEntity<Building, BuildingEntity, BuildingParams> {
    suspend fun getAllBuildings(): List<Building>
    suspend fun getAllBuildingsWithoutFlow(flow: Boolean): List<Building>
    /**
     * Each callback parameter is nullable, so callers can pass null for any they don't need. The
     * returned list is nullable too.
     */
    suspend fun getAllBuildingsWithCallbacks(
        page: Int,
        flow: Boolean,
        onSuccess: ((List<Building>) -> Unit)?,
        onProgress: ((List<Building>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) : List<Building>?

    suspend fun getAllBuildingsWithCallbacksWithoutFlow(
        page: Int,
        flow: Boolean,
        onSuccess: ((List<Building>) -> Unit)?,
        onProgress: ((List<Building>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): List<Building>?

    suspend fun getOrInsertBuilding(building: Building): Building?
    fun getAllBuildingsCount(flow: Boolean): Long
}
