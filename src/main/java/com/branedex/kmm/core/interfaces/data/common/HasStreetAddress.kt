/*
 * Exposes a nullable street address, with no field-name mapping.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasStreetAddress {
    val streetAddress: String?
}
