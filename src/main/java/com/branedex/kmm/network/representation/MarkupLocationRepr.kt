/*
 * Holds a markup location in a serializable form whose fields are all nullable and default to
 * null, so keys missing from input decode as null. The shapeId field uses the serial name
 * "shape_id". The secondary constructor converts any MarkupLocation into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.MarkupLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
    x, y, width and height are the location on the cutsheet where the markup was placed.
 */
@Serializable
data class MarkupLocationRepr(
    override var id: String? = null,
    override var parentId: String? = null,
    override var pinIcon: MarkupRepr? = null,
    override var width: Float? = null,
    override var height: Float? = null,
    override var x: Float? = null,
    override var y: Float? = null,
    override var relatedObjectId: String? = null,
    override var relatedObjectType: String? = null,
    @SerialName("shape_id")
    override var shapeId: String? = null,
    override var type: String? = null,
): MarkupLocation {
    /**
     * Passes each property in the primary constructor's order, wrapping a present pin icon in
     * MarkupRepr and leaving a null one null.
     */
    constructor(markupLocation: MarkupLocation): this(
        markupLocation.id,
        markupLocation.parentId,
        markupLocation.pinIcon?.let { MarkupRepr(it) },
        markupLocation.width,
        markupLocation.height,
        markupLocation.x,
        markupLocation.y,
        markupLocation.relatedObjectId,
        markupLocation.relatedObjectType,
        markupLocation.shapeId,
        markupLocation.type
    )
}
