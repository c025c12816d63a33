/*
 * Inserts or patches one attachment record as a Realm write block. With a frozen entity,
 * findLatest resolves its live copy, and only the input fields that are not null overwrite stored
 * values. Without one, a new entity built from the attachment is copied in. The live result goes
 * back through the shared ObjectRef, for the caller to read after the write.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.core.interfaces.data.Attachment
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * [AttachmentEntityUpsertBlock] Class is used to insert/update Attachment entity
 * @param entityFrozen AttachmentEntity
 * @param attachmentEntity Ref.ObjectRef<AttachmentEntity>
 * @param attachment Attachment
 * It's constructor takes following parameters
 * @param cacheDatabase CacheDatabase
 */
internal class AttachmentEntityUpsertBlock(
    private val entityFrozen: AttachmentEntity?,
    private val attachmentEntity: Ref.ObjectRef<AttachmentEntity>,
    private val attachment: Attachment,
    private val cacheDatabase: CacheDatabase
) : (MutableRealm) -> Unit {

    /**
     * Upserts the Attachment entity to the database
     * @param thisRealm MutableRealm
     */
    override fun invoke(thisRealm: MutableRealm) {
        try {
            if (entityFrozen != null) {
                // If the record was deleted since it was frozen, findLatest gives null, so the ref
                // becomes null and no field is touched.
                attachmentEntity.element = thisRealm.findLatest(entityFrozen)?.apply {
                    // A null input field leaves the stored value as it is, so a null can never
                    // clear data.
                    attachment.thumbnail?.let { thumbnail = it }
                    attachment.url?.let { url = it }
                    attachment.description?.let { description = it }
                    attachment.isImage?.let { isImage = it }
                    attachment.displayName?.let { displayName = it }
                    attachment.filename?.let { filename = it }
                    attachment.format?.let { format = it }
                    attachment.mimeType?.let { mimeType = it }
                    attachment.size?.toInt()?.let { size = it }
                    attachment.rawThumbnail?.let { rawThumbnail = it }
                    attachment.rawImage?.let { rawImage = it }
                    attachment.createdAt?.let { createdAt = it }
                }
                cacheDatabase.logger.log("Attachment Entity updated successfully with id: ${entityFrozen.id}")
            } else {
                // UpdatePolicy.ALL overwrites any stored record with the same primary key rather
                // than failing on a duplicate.
                attachmentEntity.element =
                    thisRealm.copyToRealm(AttachmentEntity(attachment), updatePolicy = UpdatePolicy.ALL)
                cacheDatabase.logger.log("Attachment Entity inserted successfully with id: ${attachment.id}")
            }
        } catch (e: Exception) {
            cacheDatabase.logger.log("Error in upserting Attachment: ${e.message}")
        }
    }
}
