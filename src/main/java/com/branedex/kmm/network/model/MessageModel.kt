/*
 * A mutable Message implementation in which every property is nullable and defaults to null, so
 * any subset of fields can be set. The secondary constructor builds a copy from another Message
 * field by field.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Message

data class MessageModel(
    override var subject: String? = null,
    override var status: String? = null,
    override var sentAt: String? = null,
    override var text: String? = null,
    override var htmlBody: String? = null,
    override var pmoId: String? = null,
    override var sendByBengie: Boolean? = null,
    override var attachments: List<Attachment>? = null,
    override var from: String? = null,
    override var isTemplate: Boolean? = null,
    override var messageType: String? = null,
    override var audienceIds: List<String>? = null,
    override var organizationIds: List<String>? = null,
    override var id: String? = null,
    override var updatedAt: String? = null,
) : Message {

    /**
     * Passes values in primary-constructor order and wraps each attachment in an AttachmentModel.
     * A null attachments list stays null rather than becoming empty. The audience and organization
     * lists are passed on as the same references.
     */
    constructor(message: Message) : this(
        message.subject,
        message.status,
        message.sentAt,
        message.text,
        message.htmlBody,
        message.pmoId,
        message.sendByBengie,
        message.attachments?.map { element -> AttachmentModel(element) },
        message.from,
        message.isTemplate,
        message.messageType,
        message.audienceIds,
        message.organizationIds,
        message.id,
        message.updatedAt
    )

}
