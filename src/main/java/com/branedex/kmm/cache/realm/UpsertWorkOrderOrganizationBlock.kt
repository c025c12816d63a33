package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.OrganizationEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Write block that sets the organization of the latest version of a work order.
 * Returns null when no frozen entity is given.
 */
internal class UpsertWorkOrderOrganizationBlock(
    private val frozenEntity: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val workOrderRef: Ref.ObjectRef<WorkOrderEntity?>,
    private val organizationRef: Ref.ObjectRef<OrganizationEntity?>
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        return try {
            // The let yields Unit after the assignment, so success returns Unit and a failure
            // is logged and rethrown; null means frozenEntity was null.
            frozenEntity?.let { frozen ->
                val latestEntity = realm.findLatest(frozen)
                // Only the live copy can be written; if deleted, nothing is set and workOrderRef
                // becomes null.
                latestEntity?.organization = organizationRef.element
                workOrderRef.element = latestEntity
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting WorkOrder: ${e.stackTraceToString()}")
            throw e
        }
    }
}
