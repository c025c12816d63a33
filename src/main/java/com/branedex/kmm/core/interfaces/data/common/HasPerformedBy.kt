/*
 * Exposes the nullable SimplePerson who performed something.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.SimplePerson

interface HasPerformedBy {
    val performedBy: SimplePerson?

    companion object: HasFieldMap {
        const val PerformedByField = "performedBy"
        const val PerformedByJson = "performed_by"
        override val fieldMap = TwoWayMap<String, String>().apply {
            // The companion's two-way map pairs the snake_case JSON key performed_by with the
            // camelCase field performedBy.
            add(PerformedByJson, PerformedByField)
        }

    }
}
