/*
 * Defines a space within a floor and building, with an optional tenant.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasDescription
import com.branedex.kmm.core.interfaces.data.common.HasFloorId
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

/**
 * tenant holds the full OrgTenant, and tenantId holds only its id. resourcetype is lowercase as it
 * stands.
 */
interface Space : BusinessObject, HasNameAndId, HasFloorId, HasDescription {

    val buildingId: String?

    val floor: SpaceFloor?

    val resourcetype: String?

    val tenant: OrgTenant?

    val tenantId: String?

}
