/*
 * Holds a nullable list of building IDs and the constants that name its JSON key and field.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasBuildingIds {
    companion object {
        const val BuildingIdsJson = "building_ids"
        const val BuildingIdsField = "buildingIds"
    }

    val buildingIds: List<String>?
}
