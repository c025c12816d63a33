/*
 * Places a shape at x/y coordinates for a parent, with an optional related object, pin icon and
 * size.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.core.interfaces.data.common.HasXYCoordinate

interface MarkupLocation : BusinessObject, HasId, HasParentId, HasXYCoordinate {
    /**
     * Only type and shapeId are var, so callers may reassign them after creation.
     */
    var type: String?
    val relatedObjectId: String?
    val relatedObjectType: String?
    var shapeId: String?
    val pinIcon: Markup?
    val height: Float?
    val width: Float?
    companion object {
        // Drawing defaults: a hex stroke color, a stroke width of 0 and an opacity of 1.
        const val defaultStroke = "#000000"
        const val defaultStrokeWidth = 0
        const val defaultOpacity = 1
    }
}
