/*
 * Exposes a nullable streetAddress2 string, with no field-name mapping.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasStreetAddress2 {
    val streetAddress2: String?
}
