package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.SpaceEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Write block that sets the space of the latest version of a work order.
 * Returns null when no frozen entity is given.
 */
internal class UpsertWorkOrderSpaceBlock(
    private val frozenEntity: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val workOrderRef: Ref.ObjectRef<WorkOrderEntity?>,
    private val spaceRef: Ref.ObjectRef<SpaceEntity?>
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        return try {
            // Because the let ends in an assignment, success returns Unit; a failure is logged
            // and rethrown so the write is cancelled; null means frozenEntity was null.
            frozenEntity?.let { frozen ->
                val latestEntity = realm.findLatest(frozen)
                // Only the live copy accepts writes; if it was deleted, no space is set and
                // workOrderRef becomes null.
                latestEntity?.space = spaceRef.element
                workOrderRef.element = latestEntity
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting WorkOrder: ${e.stackTraceToString()}")
            throw e
        }
    }
}
