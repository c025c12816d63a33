/*
 * Exposes nullable first and last names, with no field-name mapping.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasPersonName {
    val firstName: String?
    val lastName: String?
}
