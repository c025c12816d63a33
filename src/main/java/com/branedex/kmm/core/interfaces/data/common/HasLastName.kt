package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * This interface is used for any object that has a lastName
 */
interface HasLastName {
    /**
     * Same name and type as in HasPersonName, so one property satisfies both when a class
     * implements both.
     */
    val lastName: String?
    companion object: HasFieldMap {
        const val LastNameField = "lastName"
        const val LastNameJson = "last_name"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(LastNameJson, LastNameField)
        }
    }
}
