package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * Object associated with a building ID.
 */
interface HasBuildingId {
    companion object : HasFieldMap {
        const val BuildingIdJson = "building_id"
        const val BuildingIdField = "buildingId"

        /**
         * Maps the JSON key building_id to the buildingId field below.
         */
        override val fieldMap: TwoWayMap<String, String> = TwoWayMap<String, String>().apply {
            add(BuildingIdJson, BuildingIdField)
        }
    }

    val buildingId: String?
}
