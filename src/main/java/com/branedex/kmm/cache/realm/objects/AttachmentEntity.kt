/*
 * Stores an attachment as a Realm object keyed by id, with nineteen nullable fields. update merges
 * an incoming Attachment into it, so repeated saves only fill in or change what the item carries.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class AttachmentEntity() : IsUpsertable<Attachment, AttachmentEntity>(), Attachment, RealmObject {

    constructor(item: Attachment) : this() {
        update(item)
    }

    override var accountId: String? = null
    override var displayName: String? = null
    override var filename: String? = null
    override var format: String? = null
    override var localPath: String? = null
    override var mimeType: String? = null
    override var size: Int? = null
    override var rawImage: String? = null
    override var rawThumbnail: String? = null
    override var thumbnail: String? = null
    override var url: String? = null
    override var isImage: Boolean? = null
    @PrimaryKey
    override var id: String? = null
    override var createdAt: String? = null
    override var description: String? = null
    override var parentId: String? = null
    override var remoteFileId: String? = null
    override var remoteFileUrl: String? = null
    override var remoteFilename: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Attachment, updateId: Boolean) {
        // The id is replaced only when updateId is set and the incoming id is non-empty, so
        // ordinary merges never move the entity to another key.
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.accountId.isNullOrEmpty()) accountId = item.accountId
        if (!item.displayName.isNullOrEmpty()) displayName = item.displayName
        if (!item.filename.isNullOrEmpty()) filename = item.filename
        if (!item.format.isNullOrEmpty()) format = item.format
        // localPath is merged like the other text fields, so an item without a local path keeps
        // the stored one.
        if (!item.localPath.isNullOrEmpty()) localPath = item.localPath
        if (!item.mimeType.isNullOrEmpty()) mimeType = item.mimeType
        // size is checked only for null, so 0 overwrites a stored size: stored 2048 with incoming
        // 0 leaves 0.
        if (item.size != null) size = item.size
        if (!item.rawImage.isNullOrEmpty()) rawImage = item.rawImage
        if (!item.rawThumbnail.isNullOrEmpty()) rawThumbnail = item.rawThumbnail
        if (!item.thumbnail.isNullOrEmpty()) thumbnail = item.thumbnail
        if (!item.url.isNullOrEmpty()) url = item.url
        // isImage works the same way: false replaces a stored true, since only null is skipped.
        if (item.isImage != null) isImage = item.isImage
        if (!item.createdAt.isNullOrEmpty()) createdAt = item.createdAt
        if (!item.description.isNullOrEmpty()) description = item.description
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        if (!item.remoteFileId.isNullOrEmpty()) remoteFileId = item.remoteFileId
        if (!item.remoteFileUrl.isNullOrEmpty()) remoteFileUrl = item.remoteFileUrl
        if (!item.remoteFilename.isNullOrEmpty()) remoteFilename = item.remoteFilename
    }
}
