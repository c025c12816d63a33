/*
 * Exposes a phone number and its type, both nullable; the companion's single map holds two pairs,
 * one per property.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasPhone {
    val phone: String?
    val phoneType: String?
    companion object: HasFieldMap {
        const val PhoneField = "phone"
        const val PhoneJson = "phone"
        const val PhoneTypeField = "phoneType"
        // Only the type key differs from its field name, using snake_case.
        const val PhoneTypeJson = "phone_type"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(PhoneJson, PhoneField)
            add(PhoneTypeJson, PhoneTypeField)
        }
    }
}
