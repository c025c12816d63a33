/*
 * Realm write block that links the task held in pmTaskEntity to a work order through its pmTask
 * field and returns the live object.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

internal class UpsertWorkOrder9Block1(
    private val workOrderEntityFrozen: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val pmTaskEntity: Ref.ObjectRef<PMTaskEntity>,
) : (MutableRealm) -> Any? {

    override fun invoke(write: MutableRealm): Any? {
        return try {
            val frozen = workOrderEntityFrozen
            if (frozen != null) {
                // Check if the WorkOrderEntity exists before updating its properties
                val existingWorkOrderEntity = write.findLatest(frozen)
                if (existingWorkOrderEntity != null) {
                    existingWorkOrderEntity.pmTask = pmTaskEntity.element
                    return existingWorkOrderEntity
                }
            }
            // Null covers both a missing frozen input and a work order no longer present in the
            // realm.
            null
        } catch (e: Exception) {
            val logger = database.logger
            e.printStackTrace()
            logger.log("Error in upserting WorkOrder: " + e.message)
            // Unit marks a caught exception that has already been printed and logged.
            Unit
        }
    }
}
