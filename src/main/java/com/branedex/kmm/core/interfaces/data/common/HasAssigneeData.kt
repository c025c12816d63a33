/*
 * Adds nullable assignee data to an object and pairs the JSON key assignee_data with the field
 * name assigneeData.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.AssigneeData

interface HasAssigneeData {
    val assigneeData: AssigneeData?

    companion object : HasFieldMap {
        const val AssigneeDataJson = "assignee_data"
        const val AssigneeDataField = "assigneeData"

        // The map holds only this one pair.
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(AssigneeDataJson, AssigneeDataField)
        }
    }
}
