/*
 * Exposes a nullable integer task count, with no field-name mapping.
 */
package com.branedex.kmm.core.interfaces.data.common

interface HasTaskCount {
    val taskCount: Int?
}
