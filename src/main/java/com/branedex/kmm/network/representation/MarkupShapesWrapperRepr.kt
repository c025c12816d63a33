/*
 * Serializable copy of a markup shapes wrapper, built from any MarkupShapesWrapper by converting
 * each shape into MarkupShapeItemRepr.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.MarkupShapeItem
import com.branedex.kmm.core.interfaces.data.MarkupShapesWrapper
import kotlinx.serialization.Serializable

@Serializable
data class MarkupShapesWrapperRepr(
    override var id: String?,
    override var shapes: List<MarkupShapeItemRepr>?
) : MarkupShapesWrapper {
    /**
     * Null shapes stay null; otherwise the order and count of the shapes are kept.
     */
    constructor(markupShapesWrapper: MarkupShapesWrapper): this(
        id = markupShapesWrapper.id,
        shapes = markupShapesWrapper.shapes?.map { item: MarkupShapeItem -> MarkupShapeItemRepr(item) }
    )
}
