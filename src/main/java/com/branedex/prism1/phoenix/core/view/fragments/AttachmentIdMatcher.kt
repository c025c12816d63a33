/*
 * Predicate that is true exactly when an attachment's id equals the id given at construction,
 * compared with == as a plain string match.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject

internal class AttachmentIdMatcher(private val id: String) : (AttachmentDataObject) -> Boolean {
    override fun invoke(attachmentDataObject: AttachmentDataObject): Boolean {
        return attachmentDataObject.id == id
    }
}
