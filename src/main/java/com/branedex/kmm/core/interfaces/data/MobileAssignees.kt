/*
 * An assignee record tied to an id and a building. Its companion builds one two-way field map from
 * the maps of its parts.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasAssigneeData
import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasId

interface MobileAssignees : BusinessObject, HasId, HasBuildingId, HasAssigneeData {
    companion object : HasFieldMap {
        /**
         * Merges the id, building id and assignee data mappings, so a single lookup translates all
         * three.
         */
        override val fieldMap = TwoWayMap<String, String>().apply {
            addAll(HasId.Companion.fieldMap)
            addAll(HasBuildingId.Companion.fieldMap)
            addAll(HasAssigneeData.Companion.fieldMap)
        }
    }
}
