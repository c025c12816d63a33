/*
 * Moves an existing equipment record to the space in the space holder, as a Realm
 * write-transaction block. The live updated entity is published through the equipment holder.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.cache.realm.objects.SpaceEntity

import io.realm.kotlin.MutableRealm

import kotlin.jvm.internal.Ref

internal class EquipmentSpaceUpdate(private val equipmentEntityFrozen: EquipmentEntity?,
                                    private val database: CacheDatabase,
                                    private val equipmentEntity: Ref.ObjectRef<EquipmentEntity?>,
                                    private val spaceEntity: Ref.ObjectRef<SpaceEntity?>) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        return try {
            equipmentEntityFrozen?.let { frozen ->
                equipmentEntity.element = realm.findLatest(frozen)?.apply {
                    // A null space in the holder is assigned as is, clearing the equipment's
                    // space.
                    space = spaceEntity.element
                }
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Equipment: ${e.stackTraceToString()}")
            Unit
        }
    }
}
