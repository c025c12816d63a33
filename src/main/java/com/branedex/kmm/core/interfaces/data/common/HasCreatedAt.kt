/*
 * Adds a nullable creation time stored as a string and pairs the JSON key created_at with the
 * field name createdAt.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasCreatedAt {
    companion object : HasFieldMap {
        const val CreatedAtJson = "created_at"
        const val CreatedAtField = "createdAt"

        /**
         * HasActivityHistory copies these entries into its own map.
         */
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(CreatedAtJson, CreatedAtField)
        }
    }

    val createdAt: String?
}
