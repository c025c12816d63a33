/*
 * Realm write block that replaces a work order's attachments with the list held in attachmentsList
 * and returns the live object. The frozen input is resolved with findLatest because only the
 * transaction's live copy can be modified.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

internal class UpsertWorkOrder4Block2(
    private val workOrderEntityFrozen: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val attachmentsList: Ref.ObjectRef<RealmList<AttachmentEntity>>,
) : (MutableRealm) -> Any? {

    override fun invoke(write: MutableRealm): Any? {
        return try {
            val frozen = workOrderEntityFrozen
            if (frozen != null) {
                // Check if the WorkOrderEntity exists before updating its properties
                val existingWorkOrderEntity = write.findLatest(frozen)
                if (existingWorkOrderEntity != null) {
                    existingWorkOrderEntity.attachments = attachmentsList.element
                    return existingWorkOrderEntity
                }
            }
            // Reached when the input is null or the work order is not found in the realm.
            null
        } catch (e: Exception) {
            val logger = database.logger
            e.printStackTrace()
            logger.log("Error in upserting WorkOrder: " + e.message)
            // Failures return Unit, not null, so they are distinct from the not-found result.
            Unit
        }
    }
}
