/*
 * Inserts or updates a building floor record inside a Realm write-transaction block and leaves the
 * resulting live entity in the floor holder. A frozen entity selects the update path, which
 * patches only the fields that are non-null in the domain floor. Otherwise a new entity built from
 * the floor is copied in.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingFloorEntity
import com.branedex.kmm.core.interfaces.data.BuildingFloor

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import kotlin.jvm.internal.Ref

internal class FloorEntityUpsert (private val floorEntityFrozen: BuildingFloorEntity?,
                                  private val floorEntity: Ref.ObjectRef<BuildingFloorEntity?>,
                                  private val floor: BuildingFloor,
                                  private val database: CacheDatabase) :
    Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        try {
            if (floorEntityFrozen != null) {
                floorEntity.element = realm.findLatest(floorEntityFrozen)?.apply {
                    // Null fields keep their stored value: with name null and order 3, only order
                    // changes.
                    floor.name?.let { name = it }
                    floor.order?.let { order = it }
                }
                database.logger.log("Floor Entity updated successfully with id: ${floorEntityFrozen.id}")
            } else {
                floorEntity.element = realm.copyToRealm(BuildingFloorEntity(floor), UpdatePolicy.ALL)
                database.logger.log("Floor Entity inserted successfully with id: ${floor.id}")
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Floor: ${e.message}")
        }
    }
}
