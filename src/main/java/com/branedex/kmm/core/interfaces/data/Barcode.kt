/*
 * A barcode attached to a parent object, with a code type, display type, value and primary flag.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface Barcode : BusinessObject, HasId, HasParentId {
    val codeType: String?
    val displayType: String?
    val value: String?
    val isPrimary: Boolean?

    companion object : HasFieldMap {
        // The JSON key and the property name are both "value". The field map holds only this pair,
        // so the other barcode fields are not listed in it.
        const val ValueJson = "value"
        const val ValueField = "value"

        override val fieldMap: TwoWayMap<String, String> = TwoWayMap<String, String>().apply {
            add(ValueJson, ValueField)
        }
    }
}
