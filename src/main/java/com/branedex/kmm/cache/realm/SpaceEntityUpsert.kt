/*
 * Writes a Space into the Realm cache as the body of a write transaction. With a frozen entity it
 * updates that entity's live copy; otherwise it copies a new SpaceEntity built from the space into
 * the realm. The managed result goes back to the caller through entityRef, and exceptions are
 * logged rather than rethrown.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.SpaceEntity
import com.branedex.kmm.core.interfaces.data.Space
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class SpaceEntityUpsert(private val entityFrozen: SpaceEntity?, private val entityRef: Ref.ObjectRef<SpaceEntity>, private val space : Space, private val database: CacheDatabase) : (MutableRealm) -> Unit{
    override fun invoke(realm: MutableRealm)  {
        try {
            if (entityFrozen != null) {
                // A frozen object cannot be changed, so findLatest fetches the live copy. It is
                // null if the entity was deleted, which skips every set below and leaves entityRef
                // null.
                val entity: SpaceEntity? = realm.findLatest(entityFrozen)
                // Only non-null values from the space overwrite the stored ones
                space.name?.let { entity?.name = it }
                space.buildingId?.let { entity?.buildingId = it }
                space.floorId?.let { entity?.floorId = it }
                space.resourcetype?.let { entity?.resourcetype = it }
                entityRef.element = entity
                database.logger.log("Space Entity updated successfully with id: ${entityFrozen.id}")
            } else {
                // UpdatePolicy.ALL overwrites a stored object with the same primary key instead of
                // failing.
                entityRef.element = realm.copyToRealm(SpaceEntity(space = space), UpdatePolicy.ALL)
                database.logger.log("Space Entity inserted successfully with id: ${space.id}")
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Space: ${e.message}")
        }
    }
}
