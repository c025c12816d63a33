/*
 * Realm write block that assigns the team held in teamAssigneeEntity as a work order's
 * teamAssignee and returns the updated live object.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

internal class UpsertWorkOrder7Block1(
    private val workOrderEntityFrozen: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val teamAssigneeEntity: Ref.ObjectRef<TeamDefinitionEntity>,
) : (MutableRealm) -> Any? {

    override fun invoke(write: MutableRealm): Any? {
        return try {
            val frozen = workOrderEntityFrozen
            if (frozen != null) {
                // Check if the WorkOrderEntity exists before updating its properties
                val existingWorkOrderEntity = write.findLatest(frozen)
                // A work order deleted since it was frozen comes back null here, so no assignment
                // is attempted.
                if (existingWorkOrderEntity != null) {
                    existingWorkOrderEntity.teamAssignee = teamAssigneeEntity.element
                    // Returning from inside try hands back the live entity; this is the only path
                    // that yields a work order.
                    return existingWorkOrderEntity
                }
            }
            null
        } catch (e: Exception) {
            val logger = database.logger
            e.printStackTrace()
            logger.log("Error in upserting WorkOrder: " + e.message)
            // Caught exceptions are printed and logged, then reported as Unit rather than null.
            Unit
        }
    }
}
