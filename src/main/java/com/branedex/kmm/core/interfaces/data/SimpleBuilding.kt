/*
 * Defines a building reduced to its basic info and identifier.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasBasicBuildingInfo

interface SimpleBuilding : BusinessObject, HasBasicBuildingInfo {

    /**
     * This is non-null, unlike most fields here.
     */
    val buildingIdentifier: String

}
