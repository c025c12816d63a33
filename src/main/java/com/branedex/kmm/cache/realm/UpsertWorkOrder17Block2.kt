/*
 * Realm write block that replaces a work order's readings with the list held in itemsList and
 * publishes the live object through the workOrderEntity ref. The ref contents are read when the
 * block runs, so the list stored is whatever the caller placed there before the write.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.ReadingEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

internal class UpsertWorkOrder17Block2(
    private val workOrderEntityFrozen: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val workOrderEntity: Ref.ObjectRef<WorkOrderEntity?>,
    private val itemsList: Ref.ObjectRef<RealmList<ReadingEntity>>,
) : (MutableRealm) -> Unit? {

    override fun invoke(write: MutableRealm): Unit? {
        return try {
            val frozen = workOrderEntityFrozen
            if (frozen != null) {
                val existingWorkOrderEntity = write.findLatest(frozen)
                if (existingWorkOrderEntity != null) {
                    existingWorkOrderEntity.readings = itemsList.element
                }
                workOrderEntity.element = existingWorkOrderEntity
                Unit
            } else {
                // No frozen work order means nothing was written and the workOrderEntity ref is
                // left as it was.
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
