package com.branedex.kmm.core.interfaces.data.common

/**
 * Object associated with a country.
 */
interface HasCountry {
    /**
     * Nullable, because an address may omit the country.
     */
    val country: String?
}
