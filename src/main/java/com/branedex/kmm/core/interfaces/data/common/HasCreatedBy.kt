/*
 * Adds the creator as a nullable SimplePerson and pairs the JSON key created_by with the field
 * name createdBy.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.SimplePerson

interface HasCreatedBy {
    companion object : HasFieldMap {
        const val CreatedByJson = "created_by"
        const val CreatedByField = "createdBy"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(CreatedByJson, CreatedByField)
        }
    }

    /**
     * The mapping names only the key; the person's own fields are not mapped here.
     */
    val createdBy: SimplePerson?
}
