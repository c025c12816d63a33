/*
 * Holds one environment's URLs, names, support contacts, key and pin or hash lists as an immutable
 * value; every property is nullable and defaults to null, so any subset can be given by name.
 */
package com.branedex.kmm.core.global

data class PrismEnvironment(
    val apiUrl: String? = null,
    val shortName: String? = null,
    val name: String? = null,
    val supportPhone: String? = null,
    val supportEmail: String? = null,
    val sha256: List<String>? = null,
    val key: String? = null,
    val webUrl: String? = null,
    val webPin: String? = null,
    val ignorePins: List<String>? = null
)
