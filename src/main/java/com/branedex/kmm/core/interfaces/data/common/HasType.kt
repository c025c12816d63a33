/*
 * Declares a nullable type string and a companion field map pairing the JSON key with the field
 * name, both type.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasType {
    val type : String?

    companion object : HasFieldMap {
        const val TypeField = "type"
        const val TypeJson = "type"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(TypeJson, TypeField)
        }
    }
}
