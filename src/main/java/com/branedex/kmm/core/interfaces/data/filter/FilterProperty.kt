/*
 * Filter narrowed to one property by a nullable, read-only id.
 */
package com.branedex.kmm.core.interfaces.data.filter

interface FilterProperty : Filter {
    val propertyId: String?
}
