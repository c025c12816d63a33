/*
 * Adds a nullable completion time stored as a string and pairs the JSON key completed_at with the
 * field name completedAt.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasCompletedAt {
    companion object : HasFieldMap {
        const val CompletedAtJson = "completed_at"
        const val CompletedAtField = "completedAt"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(CompletedAtJson, CompletedAtField)
        }
    }

    val completedAt: String?
}
