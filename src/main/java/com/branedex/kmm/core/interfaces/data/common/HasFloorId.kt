package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * This interface is used for any object that has a floorId
 */
interface HasFloorId {
    val floorId: String?
    companion object: HasFieldMap {
        const val FloorIdField = "floorId"
        const val FloorIdJson = "floor_id"
        override val fieldMap = TwoWayMap<String, String>().apply {
            // Argument order is JSON key first, then property name; swapping them would invert the
            // mapping.
            add(FloorIdJson, FloorIdField)
        }
    }
}
