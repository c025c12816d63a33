/*
 * Holds the raw resource type string and derives a typed ResourceType from it.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.ResourceType
import com.branedex.kmm.core.global.TwoWayMap

interface HasResourceType {
    val resourceTypeStr: String?
    val resourceType: ResourceType? get() = ResourceType.getByName(resourceTypeStr)
    companion object: HasFieldMap {
        const val ResourceTypeStrField = "resourceTypeStr"
        // The JSON key is all lowercase resourcetype, unlike the camelCase field name.
        const val ResourceTypeStrJson = "resourcetype"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(ResourceTypeStrJson, ResourceTypeStrField)
        }

    }
}
