/*
 * Replaces the barcode list of an existing equipment record as a Realm write-transaction block.
 * The updated live entity is stored in the equipment holder so the caller can read it after the
 * write.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BarcodeEntity
import com.branedex.kmm.cache.realm.objects.EquipmentEntity

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.Ref

internal class EquipmentBarcodesUpdate (private val equipmentEntityFrozen: EquipmentEntity?,
                                        private val database: CacheDatabase,
                                        private val equipmentEntity: Ref.ObjectRef<EquipmentEntity?>,
                                        private val barcodeEntityEntityList: Ref.ObjectRef<RealmList<BarcodeEntity>>) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        return try {
            // findLatest is needed because a frozen object cannot be modified. It yields null if
            // the record no longer exists, which also sets the holder to null.
            equipmentEntityFrozen?.let { frozen ->
                equipmentEntity.element = realm.findLatest(frozen)?.apply {
                    barcodes = barcodeEntityEntityList.element
                }
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Equipment: ${e.stackTraceToString()}")
            Unit
        }
    }
}
