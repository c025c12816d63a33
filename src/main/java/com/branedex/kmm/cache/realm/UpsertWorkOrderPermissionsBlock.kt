package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PermissionsEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Write block that sets the permissions of the latest version of a work order.
 * Returns null when no frozen entity is given.
 */
internal class UpsertWorkOrderPermissionsBlock(
    private val frozenEntity: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val workOrderRef: Ref.ObjectRef<WorkOrderEntity?>,
    private val permissionsRef: Ref.ObjectRef<PermissionsEntity?>
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        return try {
            // Success returns Unit, since the let ends in an assignment; a failure is logged and
            // rethrown. null means frozenEntity was null.
            frozenEntity?.let { frozen ->
                val latestEntity = realm.findLatest(frozen)
                // Writes go to the live copy; if it was deleted, no permissions are set and
                // workOrderRef is cleared.
                latestEntity?.permissions = permissionsRef.element
                workOrderRef.element = latestEntity
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting WorkOrder: ${e.stackTraceToString()}")
            throw e
        }
    }
}
