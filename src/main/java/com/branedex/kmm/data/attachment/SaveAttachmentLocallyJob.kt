/*
 * Fetches an attachment's thumbnail bytes, falling back to its full url, writes them to a file on
 * the IO dispatcher, then upserts the attachment with that file path.
 */
package com.branedex.kmm.data.attachment

import com.branedex.kmm.network.representation.AttachmentRepr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun AttachmentRepositoryImpl.saveAttachmentLocallyJob(attachment: AttachmentRepr) {
    val thumbnailUrl: String? = attachment.thumbnail ?: attachment.url
    thumbnailUrl?.let {
        // A null download ends the function early, so nothing is saved or upserted.
        val bytes = restApi.getByteArray(it) ?: return
        val filePath = withContext(Dispatchers.IO) {
            kmmImageManager.saveFile(bytes, attachment.filename.toString())
        }
        attachment.localPath = filePath
        attachmentDao.upsert(attachment)
    }
}
