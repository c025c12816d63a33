/*
 * Exposes a nullable property string; the companion's map pairs its JSON key with its field name,
 * both spelled property.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasProperty {
    val property: String?
    companion object: HasFieldMap {
        const val PropertyField = "property"
        const val PropertyJson = "property"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(PropertyJson, PropertyField)
        }
    }
}
