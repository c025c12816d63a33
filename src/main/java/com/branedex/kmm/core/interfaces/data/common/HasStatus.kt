package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * This interface is used for any object that has a non-null status
 */
interface HasStatus {
    val status: String?
    companion object: HasFieldMap {
        const val StatusField = "status"
        const val StatusJson = "status"
        override val fieldMap = TwoWayMap<String, String>().apply {
            // Key and property name are both "status"; the state property in HasState has no such
            // mapping.
            add(StatusJson, StatusField)
        }
    }
}
