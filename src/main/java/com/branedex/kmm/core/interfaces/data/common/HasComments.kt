/*
 * Marks objects with comments; the field map pairs the JSON key comments with commentEntities,
 * which differs from this property's own name.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.Comment

/**
 * Object that can have comments associated with it.
 */
interface HasComments {
    companion object : HasFieldMap {
        const val CommentsJson = "comments"
        const val CommentsField = "commentEntities"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(CommentsJson, CommentsField)
        }
    }

    /**
     * WorkOrderV1 gets this property by extending this interface.
     */
    val comments: List<Comment>?
}
