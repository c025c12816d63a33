/*
 * Gives any Attachment a form that kotlinx.serialization can encode and decode. The secondary
 * constructor copies another Attachment into this class before it is serialized. Every property is
 * nullable and defaults to null, so a JSON object that lacks a key still decodes.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Attachment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentRepr(
  override var id: String? = null,
  override var parentId: String? = null,
  override var thumbnail: String? = null,
  override var url: String? = null,
  override var description: String? = null,
  @SerialName("is_image") override var isImage: Boolean? = null,
  @SerialName("display_name") override var displayName: String? = null,
  override var filename: String? = null,
  override var format: String? = null,
  @SerialName("mime_type") override var mimeType: String? = null,
  override var size: Int? = null,
  @SerialName("created_at") override var createdAt: String? = null,
  @SerialName("rawimage") override var rawImage: String? = null,
  @SerialName("rawthumbnail") override var rawThumbnail: String? = null,
  @SerialName("local_path") override var localPath: String? = null,
  @SerialName("account_id") override val accountId: String? = null
) : Attachment {

  /**
   * Arguments are positional and many share the type String?, so they must keep the primary
   * constructor's order. Swapping two of them still compiles but puts values in the wrong fields.
   */
  constructor(attachment: Attachment) : this(
    attachment.id,
    attachment.parentId,
    attachment.thumbnail,
    attachment.url,
    attachment.description,
    attachment.isImage,
    attachment.displayName,
    attachment.filename,
    attachment.format,
    attachment.mimeType,
    attachment.size,
    attachment.createdAt,
    attachment.rawImage,
    attachment.rawThumbnail,
    attachment.localPath,
    attachment.accountId
  )
}
