/*
 * Exposes a nullable image URL; the companion registers one pair in its two-way map.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

interface HasImage {
    val imageUrl: String?
    companion object: HasFieldMap {
        const val ImageUrlField = "imageUrl"
        const val ImageUrlJson = "image_url"

        override val fieldMap = TwoWayMap<String, String>().apply {
            // The snake_case JSON key image_url pairs with the camelCase field imageUrl.
            add(ImageUrlJson, ImageUrlField)
        }

    }
}
