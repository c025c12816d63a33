/*
 * Gives objects a nullable updatedAt string and a companion field map pairing the JSON key
 * updated_at with the field name updatedAt.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasUpdatedAt {
    val updatedAt: String?

    companion object : HasFieldMap {
        const val UpdatedAtField = "updatedAt"
        const val UpdatedAtJson = "updated_at"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(UpdatedAtJson, UpdatedAtField)
        }
    }
}
