/*
 * Holds an attachment's metadata and content as a mutable data class implementing Attachment. Its
 * secondary constructor turns any other Attachment implementation into this concrete type by
 * copying each property across.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Attachment

/**
 * Only id has no default, so every caller must pass it, even if only as null. The generated equals
 * and hashCode compare all sixteen properties.
 */
data class AttachmentModel(
    override var id: String?,
    override var parentId: String? = null,
    override var thumbnail: String? = null,
    override var url: String? = null,
    override var description: String? = null,
    override var isImage: Boolean? = null,
    override var displayName: String? = null,
    override var filename: String? = null,
    override var format: String? = null,
    override var mimeType: String? = null,
    override var size: Int? = null,
    override var rawImage: String? = null,
    override var rawThumbnail: String? = null,
    override var localPath: String? = null,
    override var createdAt: String? = null,
    override var accountId: String? = null
) : Attachment {
    /**
     * Copies all sixteen properties one for one from the source. Later reassignment of a var on
     * either object does not change the other.
     */
    constructor(attachment: Attachment): this(
        id = attachment.id,
        parentId = attachment.parentId,
        thumbnail = attachment.thumbnail,
        url = attachment.url,
        description = attachment.description,
        isImage = attachment.isImage,
        displayName = attachment.displayName,
        filename = attachment.filename,
        format = attachment.format,
        mimeType = attachment.mimeType,
        size = attachment.size,
        rawImage = attachment.rawImage,
        rawThumbnail = attachment.rawThumbnail,
        localPath = attachment.localPath,
        createdAt = attachment.createdAt,
        accountId = attachment.accountId
    )
}
