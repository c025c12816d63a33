/*
 * Sets the space linked to a stored PMTask entity inside a Realm write transaction and returns the
 * live task through entityRef.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.cache.realm.objects.SpaceEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class PMTaskSpaceUpdate(
    private val entityFrozen: PMTaskEntity?,
    private val database: CacheDatabase,
    private val entityRef: Ref.ObjectRef<PMTaskEntity?>,
    private val spaceRef: Ref.ObjectRef<SpaceEntity?>
) : (MutableRealm) -> Unit? {
    // Returns null when there is no frozen entity to update
    override fun invoke(it: MutableRealm): Unit? {
        try {
            if (entityFrozen != null) {
                val dbEntity = it.findLatest(entityFrozen)
                // spaceRef is read when invoke runs, and a null element unlinks the space. If
                // findLatest gave null because the task was deleted, the write is skipped.
                dbEntity?.space = spaceRef.element
                entityRef.element = dbEntity
                return Unit

            }

        } catch (e: Exception) {
            e.printStackTrace()
            database.logger.log("Error in upserting PMTask: ${e.message}")
            // A caught exception yields Unit just like success; only null means no frozen entity.
            return Unit
        }
        return null
    }
}
