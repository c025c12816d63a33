/*
 * Describes a message with its subject, bodies, sender, attachments, target organizations and
 * audiences, status, send time, type and template flag.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedAt

interface Message : BusinessObject, HasId, HasUpdatedAt {
    /**
     * subject is the only var here, so it can be reassigned after the message is built.
     */
    var subject: String?
    val htmlBody: String?
    val text: String?
    val from: String?
    val attachments: List<Attachment>?
    val organizationIds: List<String>?
    val audienceIds: List<String>?
    val status: String?
    val sendByBengie: Boolean?
    val sentAt: String?
    val messageType: String?
    val isTemplate: Boolean?
    val pmoId: String?

    companion object : HasFieldMap {
        const val IsTemplateJson = "is_template"
        const val IsTemplateField = "isTemplate"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(IsTemplateJson, IsTemplateField)
        }
    }
}
