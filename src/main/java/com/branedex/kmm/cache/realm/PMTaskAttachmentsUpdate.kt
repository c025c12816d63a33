/*
 * Replaces the attachments of a stored PMTask entity inside a Realm write transaction and hands
 * the live task back through entityRef.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

class PMTaskAttachmentsUpdate(
    private val entityFrozen: PMTaskEntity?,
    private val database: CacheDatabase,
    private val entityRef: Ref.ObjectRef<PMTaskEntity?>,
    private val attachmentsRef: Ref.ObjectRef<RealmList<AttachmentEntity>>
) : (MutableRealm) -> Unit? {
    // Returns null when there is no frozen entity to update
    override fun invoke(it: MutableRealm): Unit? {
        try {
            if (entityFrozen != null) {
                val dbEntity = it.findLatest(entityFrozen)
                // The list in attachmentsRef replaces the stored one as a whole, read when invoke
                // runs. A task deleted since freezing comes back null from findLatest, so nothing
                // is written.
                dbEntity?.attachments = attachmentsRef.element
                entityRef.element = dbEntity
                return Unit
            }

        } catch (e: Exception) {
            e.printStackTrace()
            database.logger.log("Error in upserting PMTask: ${e.message}")
            // Caught failures also return Unit; only null marks a missing frozen entity.
            return Unit
        }
        return null
    }
}
