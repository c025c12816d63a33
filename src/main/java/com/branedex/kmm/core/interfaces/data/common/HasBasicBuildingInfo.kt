package com.branedex.kmm.core.interfaces.data.common

/**
 * Object that can be related to basic information of a building.
 */
interface HasBasicBuildingInfo : HasNameAndId, HasAddress, HasTimezone, HasCoordinate {
    /**
     * Nullable, like the inherited city, country and coordinate values.
     */
    val currency: String?
}
