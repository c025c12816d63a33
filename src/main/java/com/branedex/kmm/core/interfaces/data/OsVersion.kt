/*
 * Records an operating system name with its version and a display form of that version.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface OsVersion : BusinessObject, HasId {
    val os : String?
    val version : String?
    val versionDisplay : String?
}
