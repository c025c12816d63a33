/*
 * Carries markup shape items for one id. ShapesJson names the JSON key for the shapes list.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.MarkupShapeItem
import com.branedex.kmm.core.interfaces.data.common.HasId

interface MarkupShapesWrapper : HasId {
    val shapes : List<MarkupShapeItem>?

    companion object {
        const val ShapesJson = "shapes"
    }
}
