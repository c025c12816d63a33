package com.branedex.kmm.core.interfaces.data

/**
 * Describes a file by remote id, URL and filename; each may be null.
 */
interface RemoteFile {
    val remoteFileId: String?
    val remoteFileUrl: String?
    val remoteFilename: String?
}
