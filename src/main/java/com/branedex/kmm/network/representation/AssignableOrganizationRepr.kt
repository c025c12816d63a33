/*
 * Serializable data holder for an assignable organization, filled from any AssignableOrganization
 * or from an AllAssignees entry, with nested users converted to AssignableUserRepr.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.AllAssignees
import com.branedex.kmm.core.interfaces.data.AssignableOrganization
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssignableOrganizationRepr(
    override var users: List<AssignableUserRepr>? = null,
    @SerialName("building_id")
    override var buildingId: String? = null,
    override var id: String? = null,
    override var name: String? = null,
    override var type: String? = null
) : AssignableOrganization {
    constructor(item: AssignableOrganization) : this(
        item.users?.map(::AssignableUserRepr),
        item.buildingId,
        item.id,
        item.name,
        item.type
    )

    /**
     * Maps an AllAssignees node: its children become the users list, and buildingId is always
     * null.
     */
    constructor(item: AllAssignees) : this(
        item.children?.map(::AssignableUserRepr),
        null,
        item.id,
        item.name,
        item.type
    )
}
