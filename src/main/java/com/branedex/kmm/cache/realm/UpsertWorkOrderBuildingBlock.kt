package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Write block that sets the building of the latest version of a work order.
 * Returns null when no frozen entity is given.
 */
internal class UpsertWorkOrderBuildingBlock(
    private val frozenEntity: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val workOrderRef: Ref.ObjectRef<WorkOrderEntity?>,
    private val buildingRef: Ref.ObjectRef<BuildingEntity?>
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        return try {
            // The let ends in an assignment, so success and a logged failure both return Unit;
            // null means frozenEntity was null.
            frozenEntity?.let { frozen ->
                val latestEntity = realm.findLatest(frozen)
                // The frozen entity is read-only; a deleted work order leaves findLatest null, so
                // nothing is set and workOrderRef is cleared.
                latestEntity?.building = buildingRef.element
                workOrderRef.element = latestEntity
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting WorkOrder: ${e.stackTraceToString()}")
            Unit
        }
    }
}
