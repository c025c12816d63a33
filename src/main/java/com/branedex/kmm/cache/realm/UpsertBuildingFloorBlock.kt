/*
 * Inserts or updates a cached building floor inside a Realm write and hands the managed result
 * back through a Ref. The floor is looked up by id through the database. On a hit, the stored
 * floor is patched field by field. A miss or a null id leads to a fresh copy. Any exception is
 * logged and swallowed, so the Ref then keeps whatever it held before.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingFloorEntity
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class UpsertBuildingFloorBlock(
    private val buildingFloor: BuildingFloor,
    private val buildingFloorEntity: Ref.ObjectRef<BuildingFloorEntity>,
    private val database: CacheDatabase,
) : (MutableRealm) -> Unit {
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            val id = buildingFloor.id
            // A null id skips the lookup and sends the request down the insert branch.
            val buildingFloorEntityFrozen =
                if (id != null) database.getBuildingFloorById(id) else null
            if (buildingFloorEntityFrozen != null) {
                // findLatest turns the frozen query result into the live object of this
                // transaction, or null if it no longer exists. Writes must go to this live object.
                val buildingFloorEntityXObject =
                    writeBlocking.findLatest(buildingFloorEntityFrozen)
                //copy the non-null fields of the request object onto the stored object
                val name = buildingFloor.name
                if (name != null && buildingFloorEntityXObject != null) {
                    buildingFloorEntityXObject.name = name
                }

                val order = buildingFloor.order
                if (order != null && buildingFloorEntityXObject != null) {
                    buildingFloorEntityXObject.order = order.toInt()
                }

                //returning the object out of transaction
                buildingFloorEntity.element = buildingFloorEntityXObject
                database.logger.log("Building Floor Entity updated successfully with id: ${buildingFloorEntityFrozen.id}")
            } else {
                buildingFloorEntity.element = writeBlocking.copyToRealm(
                    BuildingFloorEntity(buildingFloor),
                    UpdatePolicy.ALL
                )

                database.logger.log("Building Floor Entity inserted successfully with id: ${buildingFloor.id}")
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Building Floor: ${e.message}")
        }
    }
}
