/*
 * Exposes a nullable integer priority; the companion's map pairs its JSON key with its field name,
 * both spelled priority.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasPriority {
    val priority: Int?
    companion object: HasFieldMap {
        const val PriorityField = "priority"
        const val PriorityJson = "priority"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(PriorityJson, PriorityField)
        }
    }
}
