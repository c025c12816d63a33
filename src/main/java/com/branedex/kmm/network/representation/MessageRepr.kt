/*
 * Holds a message in the wire shape that kotlinx.serialization reads and writes, and implements
 * Message so the rest of the app can use it directly. The secondary constructor turns any Message
 * into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Message
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map onto the properties, and `from` is read from "reply_to_name". Keys
 * missing from the JSON take the defaults: false for the two flags and null for everything else.
 */
@Serializable
data class MessageRepr(
    override var id: String? = null,
    override var subject: String? = null,
    override var status: String? = null,
    @SerialName("sent_at")
    override var sentAt: String? = null,
    override var text: String? = null,
    @SerialName("html_body")
    override var htmlBody: String? = null,
    @SerialName("files")
    override var attachments: List<AttachmentRepr>? = null,
    @SerialName("reply_to_name")
    override var from: String? = null,
    @SerialName("is_template")
    override var isTemplate: Boolean? = false,
    @SerialName("updated_at")
    override var updatedAt: String? = null,
    @SerialName("message_type")
    override var messageType: String? = null,
    @SerialName("audience_ids")
    override var audienceIds: List<String>? = null,
    override var organizationIds: List<String>? = null,
    @SerialName("pmo_id")
    override var pmoId: String? = null,
    override var sendByBengie: Boolean? = false,
) : Message {
    /**
     * Copies every field as is, except attachments. Each attachment is rebuilt as an
     * AttachmentRepr, so a null list stays null and an empty list stays empty.
     */
    constructor(message: Message) : this(
        id = message.id,
        subject = message.subject,
        status = message.status,
        sentAt = message.sentAt,
        text = message.text,
        htmlBody = message.htmlBody,
        attachments = message.attachments?.map { AttachmentRepr(it) },
        from = message.from,
        isTemplate = message.isTemplate,
        updatedAt = message.updatedAt,
        messageType= message.messageType,
        audienceIds = message.audienceIds,
        organizationIds = message.organizationIds,
        pmoId = message.pmoId,
        sendByBengie = message.sendByBengie,
    )
}
