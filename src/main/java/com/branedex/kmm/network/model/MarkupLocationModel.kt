/*
 * Holds where a markup pin sits, as a mutable class implementing MarkupLocation: its position,
 * size, parent, and the related object and shape. The secondary constructor rebuilds any
 * MarkupLocation as this model.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.MarkupLocation

/**
 * Every property defaults to null, so an empty instance can be created and filled in later.
 */
class MarkupLocationModel(
    override var id: String? = null,
    override var parentId: String? = null,
    override var pinIcon: MarkupModel? = null,
    override var width: Float? = null,
    override var height: Float? = null,
    override var x: Float? = null,
    override var y: Float? = null,
    override var relatedObjectId: String? = null,
    override var relatedObjectType: String? = null,
    override var shapeId: String? = null,
    override var type: String? = null
): MarkupLocation {

    /**
     * A null pinIcon stays null; otherwise it becomes a new MarkupModel through that class's copy
     * constructor.
     */
    constructor(markupLocation: MarkupLocation): this(
        id = markupLocation.id,
        parentId = markupLocation.parentId,
        pinIcon = markupLocation.pinIcon?.let { MarkupModel(it) },
        width = markupLocation.width,
        height = markupLocation.height,
        x = markupLocation.x,
        y = markupLocation.y,
        relatedObjectId = markupLocation.relatedObjectId,
        relatedObjectType = markupLocation.relatedObjectType,
        shapeId = markupLocation.shapeId,
        type = markupLocation.type
    )

}
