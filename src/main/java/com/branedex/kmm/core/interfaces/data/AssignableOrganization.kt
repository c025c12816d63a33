/*
 * Organization that can be assigned, linked to a building and carrying assignable users. Its field
 * map merges the building-id, COI-compliance and assignable-user pairs. The name, id and type
 * pairs live in AssignableObject.fieldMap, which this map does not add.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasAssignableUsers
import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasCoiCompliance
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap

interface AssignableOrganization : BusinessObject, HasBuildingId, AssignableObject, HasAssignableUsers {
    companion object : HasFieldMap {
        override val fieldMap: TwoWayMap<String, String> = TwoWayMap<String, String>()
            .apply {
                addAll(HasBuildingId.fieldMap)
                addAll(HasCoiCompliance.fieldMap)
                addAll(HasAssignableUsers.fieldMap)
            }
    }
}
