package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * Object that can have an email as a field.
 */
interface HasEmail {
    companion object : HasFieldMap {
        const val EmailJson = "email"
        const val EmailField = "email"

        /**
         * The JSON and field names are both email.
         */
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(EmailJson, EmailField)
        }
    }

    val email: String?
}
