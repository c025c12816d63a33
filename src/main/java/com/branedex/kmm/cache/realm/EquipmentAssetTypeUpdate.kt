/*
 * Sets the asset type on an existing equipment record as a Realm write-transaction block. The
 * frozen entity is resolved to its live copy and given the asset type from the holder. That live
 * copy is then stored back in the equipment holder for the caller.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.AssetTypeEntity
import com.branedex.kmm.cache.realm.objects.EquipmentEntity

import io.realm.kotlin.MutableRealm

import kotlin.jvm.internal.Ref

internal class EquipmentAssetTypeUpdate (private val equipmentEntityFrozen: EquipmentEntity?,
                                         private val database: CacheDatabase,
                                         private val equipmentEntity: Ref.ObjectRef<EquipmentEntity?>,
                                         private val assetTypeEntity: Ref.ObjectRef<AssetTypeEntity?>) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        return try {
            // A null frozen entity skips the write and leaves the equipment holder unchanged.
            equipmentEntityFrozen?.let { frozen ->
                equipmentEntity.element = realm.findLatest(frozen)?.apply {
                    assetType = assetTypeEntity.element
                }
            }
        } catch (e: Exception) {
            // Failures are logged, not thrown, so the equipment holder keeps whatever it held
            // before.
            database.logger.log("Error in upserting Equipment: ${e.stackTraceToString()}")
            Unit
        }
    }
}
