/*
 * Realm write block that sets a work order's requester to the person in requesterEntity and
 * returns the live object. It returns null for missing input or a work order not in the realm, and
 * Unit after a logged exception.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

internal class UpsertWorkOrder8Block1(
    private val workOrderEntityFrozen: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val requesterEntity: Ref.ObjectRef<SimplePersonEntity>,
) : (MutableRealm) -> Any? {

    override fun invoke(write: MutableRealm): Any? {
        return try {
            val frozen = workOrderEntityFrozen
            if (frozen != null) {
                // Check if the WorkOrderEntity exists before updating its properties
                val existingWorkOrderEntity = write.findLatest(frozen)
                // Without a live copy nothing is written and the requester ref is never read.
                if (existingWorkOrderEntity != null) {
                    existingWorkOrderEntity.requester = requesterEntity.element
                    return existingWorkOrderEntity
                }
            }
            null
        } catch (e: Exception) {
            val logger = database.logger
            e.printStackTrace()
            logger.log("Error in upserting WorkOrder: " + e.message)
            Unit
        }
    }
}
