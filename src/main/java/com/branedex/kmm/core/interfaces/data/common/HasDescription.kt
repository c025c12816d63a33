/*
 * Adds a nullable description; the JSON key and the field name are both description, so the single
 * pair maps the name to itself.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * Object that can have description.
 */
interface HasDescription {
    companion object : HasFieldMap {
        const val DescriptionJson = "description"
        const val DescriptionField = "description"

        override val fieldMap = TwoWayMap<String, String>().apply {
            add(DescriptionJson, DescriptionField)
        }
    }

    val description: String?
}
