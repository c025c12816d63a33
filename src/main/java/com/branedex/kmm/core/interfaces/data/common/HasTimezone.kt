/*
 * Exposes a nullable timezone string, with no field-name mapping.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasTimezone {
    val timezone: String?
}
