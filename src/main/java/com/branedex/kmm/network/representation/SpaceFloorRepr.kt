/*
 * Serializable network form of a space floor, where every field defaults to null so absent JSON
 * keys decode as null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.SpaceFloor
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SpaceFloorRepr(
    override var id: String? = null,
    override val name: String? = null,
    override val order: Int? = null,
    @SerialName("is_active")
    override val isActive: Boolean? = null,
) : SpaceFloor {

    /**
     * Copies all four SpaceFloor properties, so any implementation can be converted for encoding.
     */
    constructor(floor: SpaceFloor) : this(
        id = floor.id,
        name = floor.name,
        order = floor.order,
        isActive = floor.isActive
    )
}
