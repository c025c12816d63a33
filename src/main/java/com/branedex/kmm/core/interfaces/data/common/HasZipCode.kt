/*
 * Declares a nullable zip code string for objects that carry one.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasZipCode {
    val zipCode: String?
}
