/*
 * Adds a nullable first name and pairs the JSON key first_name with the field name firstName.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * An object that contains a first name.
 */
interface HasFirstName {
    companion object : HasFieldMap {
        const val FirstNameJson = "first_name"
        const val FirstNameField = "firstName"

        /**
         * Only the first-name pair is added to this map.
         */
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(FirstNameJson, FirstNameField)
        }
    }

    val firstName: String?
}
