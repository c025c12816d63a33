package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.ModuleWrapperEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

/**
 * [BuildingModulesBlock] Class
 * Gets the latest BuildingEntity from the latest frozen BuildingEntity
 * Adds the ModuleWrapperEntity list to the BuildingEntity
 * @param entityFrozen BuildingEntity
 * @param cacheDatabase CacheDatabase
 * @param buildingEntity Ref.ObjectRef<BuildingEntity>
 * @param modulesList Ref.ObjectRef<RealmList<ModuleWrapperEntity>>
 */
internal class BuildingModulesBlock(
    private val entityFrozen: BuildingEntity?,
    private val cacheDatabase: CacheDatabase,
    private val buildingEntity: Ref.ObjectRef<BuildingEntity>,
    private val modulesList: Ref.ObjectRef<RealmList<ModuleWrapperEntity>>
) : (MutableRealm) -> Unit? {
    /**
     * Gets the latest BuildingEntity from the latest frozen BuildingEntity
     * Adds the ModuleWrapperEntity list to the BuildingEntity
     * @param thisRealm MutableRealm
     * @return null when there is no frozen entity, Unit otherwise
     */
    override fun invoke(thisRealm: MutableRealm): Unit? {
        return try {
            if (entityFrozen != null) {
                // The ref gets the live copy, or null if the object was deleted. Either way the
                // result is Unit, so callers cannot tell these cases apart by return value.
                buildingEntity.element = thisRealm.findLatest(entityFrozen)?.apply {
                    // Appends to the current modules; entries already there are kept and
                    // duplicates are not filtered.
                    modules.addAll(modulesList.element)
                }
                Unit
            } else {
                null
            }
        } catch (e: Exception) {
            cacheDatabase.logger.log("Error in upserting Building: ${e.stackTraceToString()}")
            throw e
        }
    }
}
