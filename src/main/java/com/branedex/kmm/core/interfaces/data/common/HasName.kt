package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * This interface is used for any object that has a name
 */
interface HasName {
    val name: String?
    companion object: HasFieldMap {
        const val NameField = "name"
        const val NameJson = "name"
        override val fieldMap = TwoWayMap<String, String>().apply {
            // Key and property name match; HasNameAndId merges this map with the HasId map.
            add(NameJson, NameField)
        }
    }
}
