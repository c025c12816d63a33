package com.branedex.kmm.core.interfaces.data.common

/**
 * Object associated with a latitude and longitude.
 */
interface HasCoordinate {
    /**
     * Stored as strings, not numbers, and either may be null independently.
     */
    val latitude: String?
    val longitude: String?
}
