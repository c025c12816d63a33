/*
 * Holds a space record that is read from and written to JSON, mapping snake_case keys onto the
 * shared Space interface. The secondary constructor turns any Space into this form, so it can be
 * serialized.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Space
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonNames

/**
 * Every property is nullable with a null default, so a JSON object that lacks a key still decodes.
 */
@kotlinx.serialization.Serializable
data class SpaceRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("building_id")
    override val buildingId: String? = null,
    override val description: String? = null,
    @SerialName("floor_id")
    override val floorId: String? = null,
    @JsonNames("resourcetype", "content_type", "space_type")
    override val resourcetype: String? = null,
    @SerialName("tenant_id") 
    override val tenantId: String? = null,
    override val tenant: OrgTenantRepr? = null,
    override val floor: SpaceFloorRepr? = null,
) : Space {
    /**
     * Arguments are passed by position, so their order must match the primary constructor. A null
     * tenant or floor stays null; otherwise it is wrapped in its own representation type.
     */
    constructor(space: Space) : this(
        space.id,
        space.name,
        space.buildingId,
        space.description,
        space.floorId,
        space.resourcetype,
        space.tenantId,
        space.tenant?.let { OrgTenantRepr(it) },
        space.floor?.let { SpaceFloorRepr(it) }
    )
}
