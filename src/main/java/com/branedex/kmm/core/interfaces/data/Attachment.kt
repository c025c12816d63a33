/*
 * A file attached to a parent object, with activity history, description, names, format, size,
 * local path and image data. It implements RemoteFile by forwarding id, url and filename, so code
 * that works on RemoteFile can handle an attachment without knowing its type. filename and
 * localPath are var, so they can be updated in place.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasActivityHistory
import com.branedex.kmm.core.interfaces.data.common.HasDescription
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface Attachment : BusinessObject, HasId, HasActivityHistory, HasDescription, HasParentId, RemoteFile {
    val accountId: String?
    val displayName: String?
    var filename: String?
    val format: String?
    var localPath: String?
    val mimeType: String?
    val size: Int?
    val rawImage: String?
    val rawThumbnail: String?
    val thumbnail: String?
    val url: String?
    val isImage: Boolean?

    override val remoteFileId
        get() = id
    override val remoteFileUrl
        get() = url
    override val remoteFilename
        get() = filename
}
