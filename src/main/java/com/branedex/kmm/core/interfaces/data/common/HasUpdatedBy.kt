/*
 * Gives objects a nullable updatedBy person and a companion field map pairing updated_by with
 * updatedBy, through constants named CreatedBy.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.SimplePerson

interface HasUpdatedBy {
    val updatedBy: SimplePerson?

    companion object : HasFieldMap {
        const val CreatedByField = "updatedBy"
        const val CreatedByJson = "updated_by"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(CreatedByJson, CreatedByField)
        }
    }
}
