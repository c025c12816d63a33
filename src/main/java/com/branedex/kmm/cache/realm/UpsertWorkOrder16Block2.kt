/*
 * Runs as a Realm write block that sets a work order's pin locations and reports the live object
 * back through a shared ref. The frozen work order is resolved inside the transaction, updated
 * from the list ref, and stored into workOrderEntity so the caller can read it after the write.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.MarkupLocationEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

internal class UpsertWorkOrder16Block2(
    private val workOrderEntityFrozen: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val workOrderEntity: Ref.ObjectRef<WorkOrderEntity?>,
    private val pinLocationsItemsList: Ref.ObjectRef<RealmList<MarkupLocationEntity>>,
) : (MutableRealm) -> Unit? {

    override fun invoke(write: MutableRealm): Unit? {
        return try {
            val frozen = workOrderEntityFrozen
            if (frozen != null) {
                // Check if the WorkOrderEntity exists before updating its properties
                val existingWorkOrderEntity = write.findLatest(frozen)
                if (existingWorkOrderEntity != null) {
                    existingWorkOrderEntity.pinLocations = pinLocationsItemsList.element
                }
                // Set even when the lookup found nothing, so a deleted work order leaves null here
                // rather than a stale value.
                workOrderEntity.element = existingWorkOrderEntity
                Unit
            } else {
                null
            }
        } catch (e: Exception) {
            val logger = database.logger
            e.printStackTrace()
            logger.log("Error in upserting WorkOrder: " + e.message)
            Unit
        }
    }
}
