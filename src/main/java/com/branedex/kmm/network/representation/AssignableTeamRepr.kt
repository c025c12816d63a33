/*
 * Serializable team holder built from an AssignableTeam, an AllAssignees entry or an
 * AssignableUser, copying only id, name and type.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.AllAssignees
import com.branedex.kmm.core.interfaces.data.AssignableTeam
import com.branedex.kmm.core.interfaces.data.AssignableUser
import kotlinx.serialization.Serializable

@Serializable
data class AssignableTeamRepr(
    override var id: String? = null,
    override var name: String? = null,
    override var type: String? = null
) : AssignableTeam {
    constructor(item: AssignableTeam) : this(item.id, item.name, item.type)
    constructor(item: AllAssignees) : this(item.id, item.name, item.type)
    /**
     * A user's type is copied unchanged, so the resulting team keeps the user's type value.
     */
    constructor(item: AssignableUser) : this(item.id, item.name, item.type)
}
