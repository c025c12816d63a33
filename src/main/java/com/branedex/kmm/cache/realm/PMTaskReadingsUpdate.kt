/*
 * Replaces the readings of a stored PMTask entity inside a Realm write transaction and passes the
 * live task out through entityRef.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.cache.realm.objects.ReadingEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

class PMTaskReadingsUpdate(
    private val entityFrozen: PMTaskEntity?,
    private val database: CacheDatabase,
    private val entityRef: Ref.ObjectRef<PMTaskEntity?>,
    private val itemsRef: Ref.ObjectRef<RealmList<ReadingEntity>>

) : (MutableRealm) -> Unit? {
    // Returns null when there is no frozen entity to update
    override fun invoke(it: MutableRealm): Unit? {
        try {
            if (entityFrozen != null) {
                val dbEntity = it.findLatest(entityFrozen)
                // The list in itemsRef replaces the stored readings rather than merging with them,
                // so readings absent from it are no longer linked to the task.
                dbEntity?.readings = (itemsRef.element)

                entityRef.element = dbEntity
                return Unit
            }

            } catch(e: Exception) {
            e.printStackTrace()
            database.logger.log("Error in upserting PMTask: ${e.message}")
            // Failures are logged and return Unit, the same value as success.
            return Unit
        }
        return null
    }
}
