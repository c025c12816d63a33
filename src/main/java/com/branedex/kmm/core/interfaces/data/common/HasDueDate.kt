/*
 * Adds a nullable due date kept as a raw string, with no parsing, and pairs the JSON key due_date
 * with dueDate.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * Object that can have due date.
 */
interface HasDueDate {
    companion object : HasFieldMap {
        const val DueDateJson = "due_date"
        const val DueDateField = "dueDate"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(DueDateJson, DueDateField)
        }
    }

    val dueDate: String?
}
