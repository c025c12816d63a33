/*
 * Data-access contract for building tags, named here as building groups, with blocking and
 * suspending reads, batch-callback reads, insert, upsert, lookup by id and count.
 */
package com.branedex.kmm.cache.realm.dao.buildingtag

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.BuildingTag

interface BuildingTagDao: Dao<BuildingTag> {

    fun getAllBuildingGroupsWithoutFlow(): List<BuildingTag>
    suspend fun getAllBuildingGroups(): List<BuildingTag>

    /**
     * Besides returning the list, the callback variants take a batch size and optional handlers
     * for lists, for batches paired with an Int, and for errors.
     */
    suspend fun getAllBuildingGroupsWithCallbacks(
        batchSize: Int,
        onNext: ((List<BuildingTag>) -> Unit)?,
        onBatch: ((List<BuildingTag>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): List<BuildingTag>

    suspend fun getAllBuildingGroupsWithCallbacksWithoutFlow(
        batchSize: Int,
        onNext: ((List<BuildingTag>) -> Unit)?,
        onBatch: ((List<BuildingTag>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): List<BuildingTag>
    suspend fun insertBuildingGroup(buildingTag: BuildingTag)
    suspend fun upsertBuildingGroup(buildingTag: BuildingTag)
    /**
     * Null when no group has this id.
     */
    suspend fun getBuildingGroupById(id: String): BuildingTag?
    suspend fun getAllBuildingGroupsCount(): Long
}
