package shared

import android.net.Uri

/**
 * An attachment as a source of an AttachmentDataObject: a ready uri or a remote url/thumbnail,
 * with its names, size and account.
 */
interface AttachmentSource {
    val id: String?
    val uri: Uri?
    val url: String?
    val thumbnail: String?
    val fileName: String?
    val displayName: String?
    val size: Int?
    val accountId: String?
}
