/*
 * Holds a floor plan's fields as a kotlinx-serializable FloorPlan, mapping parentId and updatedAt
 * to snake_case keys.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.FloorPlan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class FloorPlanRepr(
    override var filename: String? = null,
    override var svg: String? = null,
    override var id: String? = null,
    @SerialName("parent_id") override var parentId: String? = null,
    @SerialName("updated_at") override var updatedAt: String? = null,
    override var width: Float? = null,
    override var height: Float? = null
) : FloorPlan {
    /**
     * Copies all seven values from any FloorPlan implementation into this serializable form.
     */
    constructor(floorPlan: FloorPlan) : this(
        filename = floorPlan.filename,
        svg = floorPlan.svg,
        id = floorPlan.id,
        parentId = floorPlan.parentId,
        updatedAt = floorPlan.updatedAt,
        width = floorPlan.width,
        height = floorPlan.height
    )
}
