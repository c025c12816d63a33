/*
 * Marks objects that can be assigned to users; the field map pairs the JSON key users with the
 * field name assignableUserEntities.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.AssignableUser

/**
 * Object that can be assigned to users.
 */
interface HasAssignableUsers {
    companion object : HasFieldMap {
        const val AssignableUsersJson = "users"
        const val AssignableUsersField = "assignableUserEntities"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(AssignableUsersJson, AssignableUsersField)
        }
    }

    /**
     * The JSON key matches this property's name, but the mapped field name does not.
     */
    val users: List<AssignableUser>?
}
