package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * This interface is used for any object that has an isActive flag
 */
interface HasIsActiveFlag {
    /**
     * The JSON key is_active maps to it.
     */
    val isActive: Boolean?
    companion object: HasFieldMap {
        const val IsActiveField = "isActive"
        const val IsActiveJson = "is_active"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(IsActiveJson, IsActiveField)
        }
    }
}
