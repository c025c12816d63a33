/*
 * Describes a markup icon that can also be handled as a remote file.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.core.interfaces.data.common.HasWidthAndHeight

interface Markup : BusinessObject, HasNameAndId, HasParentId, RemoteFile, HasWidthAndHeight {
    val markupType: String?
    val iconUrl: String?
    val category: String?

    override val remoteFilename: String?
        get() = markupType
    override val remoteFileUrl: String?
        get() = iconUrl
    override val remoteFileId: String?
        get() = id
}
