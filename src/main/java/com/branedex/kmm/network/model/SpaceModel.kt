package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.core.interfaces.data.SpaceFloor

/**
 * A space (suite or common area) as the app edits it; every field may be unset. The copy constructor takes any Space.
 */
data class SpaceModel(
    override var buildingId: String? = null,
    override var floor: SpaceFloor? = null,
    override var resourcetype: String? = null,
    override var tenant: OrgTenant? = null,
    override var tenantId: String? = null,
    override var id: String? = null,
    override var name: String? = null,
    override var floorId: String? = null,
    override var description: String? = null
) : Space {
    constructor(space: Space) : this(
        buildingId = space.buildingId,
        floor = space.floor,
        resourcetype = space.resourcetype,
        tenant = space.tenant,
        tenantId = space.tenantId,
        id = space.id,
        name = space.name,
        floorId = space.floorId,
        description = space.description
    )
}
