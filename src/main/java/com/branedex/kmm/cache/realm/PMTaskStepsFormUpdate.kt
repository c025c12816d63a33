/*
 * Sets the stepsForm container of a stored PMTask entity inside a Realm write transaction and
 * passes the live task out through entityRef.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class PMTaskStepsFormUpdate(
    private val entityFrozen: PMTaskEntity?,
    private val database: CacheDatabase,
    private val entityRef: Ref.ObjectRef<PMTaskEntity?>,
    private val stepsFormRef: Ref.ObjectRef<PMTaskStepsFormContainerEntity?>
) : (MutableRealm) -> Unit? {
    // Returns null when there is no frozen entity to update
    override fun invoke(it: MutableRealm): Unit? {
        try {
            if (entityFrozen != null) {
                val dbEntity = it.findLatest(entityFrozen)
                // The container is taken from stepsFormRef when invoke runs, so the caller fills
                // that ref first; a null element clears stepsForm.
                dbEntity?.stepsForm = stepsFormRef.element
                entityRef.element = dbEntity
                return Unit

            }

        } catch (e: Exception) {
            e.printStackTrace()
            database.logger.log("Error in upserting PMTask: ${e.message}")
            // A caught exception is logged and also yields Unit, so the result does not tell
            // failure from success; only null means no frozen entity was given.
            return Unit
        }
        return null
    }
}
