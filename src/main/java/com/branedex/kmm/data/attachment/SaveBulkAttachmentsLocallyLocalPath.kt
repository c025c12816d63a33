/*
 * Writes bytes the caller already holds to a file named from the attachment's filename and returns
 * the path the image manager reports, without touching the dao.
 */
package com.branedex.kmm.data.attachment

import com.branedex.kmm.core.interfaces.data.Attachment

// Private function to save attachment locally
private suspend fun AttachmentRepositoryImpl.saveBulkAttachmentsLocallyLocalPath(
    bytes: ByteArray,
    attachment: Attachment
): String? {
    return kmmImageManager.saveFile(bytes, attachment.filename.toString())
}
