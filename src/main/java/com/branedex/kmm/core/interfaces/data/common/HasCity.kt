package com.branedex.kmm.core.interfaces.data.common

/**
 * Object associated with a city.
 */
interface HasCity {
    /**
     * Nullable, because an address may omit the city.
     */
    val city: String?
}
