package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BarcodeEntity
import com.branedex.kmm.core.interfaces.data.Barcode
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * [BarcodeEntityUpsertBlock] Class is used to insert/update Barcode entity
 * @param entityFrozen BarcodeEntity
 * @param barcodeEntity Ref.ObjectRef<BarcodeEntity>
 * @param barcode Barcode
 * It's constructor takes following parameters
 * @param cacheDatabase CacheDatabase
 */
internal class BarcodeEntityUpsertBlock(
    private val entityFrozen: BarcodeEntity?,
    private val barcodeEntity: Ref.ObjectRef<BarcodeEntity>,
    private val barcode: Barcode,
    private val cacheDatabase: CacheDatabase
) : (MutableRealm) -> Unit {

    /**
     * Upserts the Barcode entity to the database
     * @param thisRealm MutableRealm
     */
    override fun invoke(thisRealm: MutableRealm) {
        try {
            if (entityFrozen != null) {
                // A null from findLatest (object deleted since the snapshot) leaves the ref null,
                // and the log below then prints a null id.
                barcodeEntity.element = thisRealm.findLatest(entityFrozen)?.apply {
                    // Null fields in barcode leave stored values unchanged.
                    barcode.value?.let { value = it }
                    barcode.displayType?.let { displayType = it }
                    barcode.codeType?.let { codeType = it }
                    barcode.isPrimary?.let { isPrimary = it }
                }
                cacheDatabase.logger.log("Barcode Entity updated successfully with id: ${barcodeEntity.element?.id}")
            } else {
                barcodeEntity.element =
                    thisRealm.copyToRealm(BarcodeEntity(barcode), UpdatePolicy.ALL)
                cacheDatabase.logger.log("Barcode Entity inserted successfully with id: ${barcode.id}")
            }
        } catch (e: Exception) {
            // Logged only; the write block returns normally and commits earlier changes.
            cacheDatabase.logger.log("Error in upserting Barcode: ${e.message}")
        }
    }
}
