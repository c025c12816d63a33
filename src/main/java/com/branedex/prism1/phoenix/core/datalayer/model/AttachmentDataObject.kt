/*
 * Holds an attachment as raw bytes, a local or remote Uri, or network urls. It can be built
 * directly or from the Attachment and AttachmentSource types. Both secondary constructors set
 * isNetworkImage to true and take the uri from the first source available. Equality and hashing
 * use only id, byte content, uri and fileName, so display name, urls, size and account are ignored
 * when comparing.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

import android.net.Uri

import com.branedex.kmm.core.interfaces.data.Attachment

import java.io.File

import shared.AttachmentSource

data class AttachmentDataObject(
        var id: String?,
        var attachmentByteArray: ByteArray?= null,
        var uri: Uri?=null,
        var fileName: String?=null,
        var displayName: String?=null,
        var isNetworkImage: Boolean = false,
        var networkImageUrl: String? = null,
        var thumbnailUrl: String? = null,
        var size: Int? = null,
        var accountId: String? = null,
){
        constructor(attachment: Attachment): this(
                id = attachment.id,
                // A local file wins; otherwise fall back to the remote url or thumbnail
                uri = if (attachment.localPath.isNullOrEmpty().not()) {
                        // The !! rests on the isNullOrEmpty check just above, so localPath is
                        // non-null here.
                        Uri.fromFile(File(attachment.localPath!!))
                } else {
                        (attachment.url ?: attachment.thumbnail)?.let { Uri.parse(it) }
                },
                fileName = attachment.filename,
                displayName = attachment.displayName,
                isNetworkImage = true,
                networkImageUrl = attachment.url,
                thumbnailUrl = attachment.thumbnail,
                size = attachment.size,
                accountId = attachment.accountId,
        )

        /**
         * Here an existing uri wins over url, which wins over thumbnail; displayName falls back to
         * fileName, so a null displayName with fileName "a.pdf" yields "a.pdf".
         */
        constructor(attachment: AttachmentSource): this(
                id = attachment.id,
                uri = attachment.uri ?: (attachment.url ?: attachment.thumbnail)?.let { Uri.parse(it) },
                fileName = attachment.fileName,
                displayName = attachment.displayName ?: attachment.fileName,
                isNetworkImage = true,
                networkImageUrl = attachment.url,
                thumbnailUrl = attachment.thumbnail,
                size = attachment.size,
                accountId = attachment.accountId,
        )

        /**
         * Overridden because the data-class default compares the ByteArray by reference; this
         * version compares its contents instead.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as AttachmentDataObject
                if (id != other.id) return false
                // A null byte array equals only another null one, and two non-null arrays must
                // match byte for byte.
                if (attachmentByteArray != null) {
                        if (other.attachmentByteArray == null) return false
                        if (!attachmentByteArray.contentEquals(other.attachmentByteArray)) return false
                } else if (other.attachmentByteArray != null) return false
                if (uri != other.uri) return false
                if (fileName != other.fileName) return false
                return true
        }

        /**
         * Mirrors equals with the same four fields and contentHashCode for the bytes, so equal
         * objects hash alike; each null field adds 0.
         */
        override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (attachmentByteArray?.contentHashCode() ?: 0)
                result = 31 * result + (uri?.hashCode() ?: 0)
                result = 31 * result + (fileName?.hashCode() ?: 0)
                return result
        }
}
