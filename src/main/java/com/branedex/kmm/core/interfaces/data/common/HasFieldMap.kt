package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * Map that tracks the JSON names of fields related to implementations of an interface and the
 * corresponding field names.
 */
interface HasFieldMap {
    /**
     * Entries are added with the JSON name first and the field name second.
     */
    val fieldMap: TwoWayMap<String, String>
}
