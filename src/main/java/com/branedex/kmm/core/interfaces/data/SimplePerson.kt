/*
 * Defines a person's contact and identity details, with job function and online state. It maps the
 * online flag's JSON key to its property name.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasEmail
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasIdentifier
import com.branedex.kmm.core.interfaces.data.common.HasImage
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasPersonName
import com.branedex.kmm.core.interfaces.data.common.HasPhone

interface SimplePerson :
    BusinessObject,
    HasNameAndId,
    HasIdentifier,
    HasEmail,
    HasPersonName,
    HasPhone,
    HasImage {

    val jobFunction: JobFunction?

    val isOnline: Boolean?

    companion object : HasFieldMap {
        // The map pairs "is_online" with "isOnline". These const vals are compile-time constants
        // that get inlined, so they can be used here even though they are declared further down.
        override val fieldMap: TwoWayMap<String, String> = TwoWayMap<String, String>().apply {
            // This is the only pair in this map, so a key not listed here gets no mapping from it.
            add(IsOnlineJson, IsOnlineField)
        }

        const val IsOnlineJson = "is_online"
        const val IsOnlineField = "isOnline"
    }
}
