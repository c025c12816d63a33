package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.BuildingFloorEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

/**
 * [BuildingFloorsBlock] Class
 * Gets the latest BuildingEntity from the latest frozen BuildingEntity
 * Adds floors to the BuildingEntity
 * @param entityFrozen BuildingEntity
 * @param cacheDatabase CacheDatabase
 * @param floorsList Ref.ObjectRef<RealmList<BuildingFloorEntity>>
 */
internal class BuildingFloorsBlock(
    private val entityFrozen: BuildingEntity?,
    private val cacheDatabase: CacheDatabase,
    private val floorsList: Ref.ObjectRef<RealmList<BuildingFloorEntity>>
) : (MutableRealm) -> Any? {
    /**
     * Gets the latest BuildingEntity from the latest frozen BuildingEntity
     * Adds floors to the BuildingEntity
     * @param thisRealm MutableRealm
     * @return the updated BuildingEntity, null if none was found
     */
    override fun invoke(thisRealm: MutableRealm): Any? {
        // Returns the live BuildingEntity, or null if there is no frozen entity or it was deleted;
        // an error is logged and rethrown.
        return try {
            if (entityFrozen != null) {
                thisRealm.findLatest(entityFrozen)?.apply {
                    // addAll appends without checking for existing entries, so running this twice
                    // lists the floors twice.
                    floors.addAll(floorsList.element)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            cacheDatabase.logger.log("Error in upserting Building: ${e.stackTraceToString()}")
            throw e
        }
    }
}
