package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * This interface is used for any object that has an id
 */
interface HasId {
    val id: String?
    companion object: HasFieldMap {
        const val IdField = "id"
        const val IdJson = "id"
        override val fieldMap = TwoWayMap<String, String>().apply {
            // Both sides are "id", so this entry maps the key to itself but still lists it.
            add(IdJson, IdField)
        }
    }
}
