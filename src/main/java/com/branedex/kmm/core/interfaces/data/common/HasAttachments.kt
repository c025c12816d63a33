/*
 * Marks objects with attachments; the field map pairs the JSON key attachments with
 * attachmentEntities rather than with this property's own name.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.Attachment

/**
 * Object that can have attachments associated with it.
 */
interface HasAttachments {
    companion object : HasFieldMap {
        const val AttachmentsJson = "attachments"
        const val AttachmentsField = "attachmentEntities"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(AttachmentsJson, AttachmentsField)
        }
    }

    /**
     * WorkOrderV1 gets this property by extending this interface.
     */
    val attachments: List<Attachment>?
}
