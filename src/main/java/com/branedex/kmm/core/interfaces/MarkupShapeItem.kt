/*
 * An identifiable markup shape whose location may be null. JsonFieldJson holds the serialized key
 * for that location.
 */
package com.branedex.kmm.core.interfaces

import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.core.interfaces.data.common.HasId

interface MarkupShapeItem : HasId {
    val json: MarkupLocation?

    companion object {
        const val JsonFieldJson = "json"
    }
}
