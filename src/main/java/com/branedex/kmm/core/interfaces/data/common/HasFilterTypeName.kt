/*
 * Gives an object a filter type name that may be null.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasFilterTypeName {
    val filterTypeName: String?
}
