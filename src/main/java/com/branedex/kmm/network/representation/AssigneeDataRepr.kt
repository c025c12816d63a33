/*
 * Serializable form of the assignee choices, split into teams, own-company organizations and other
 * organizations; it can be built from any AssigneeData and read as one flat list through all.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.AssignableObject
import com.branedex.kmm.core.interfaces.data.AssignableOrganization
import com.branedex.kmm.core.interfaces.data.AssignableTeam
import com.branedex.kmm.core.interfaces.data.AssigneeData
import kotlinx.serialization.Serializable

@Serializable
data class AssigneeDataRepr(
    override var teams: MutableList<AssignableTeamRepr>? = null,
    override var myCompany: MutableList<AssignableOrganizationRepr>? = null,
    override var other: MutableList<AssignableOrganizationRepr>? = null,
    override var id: String? = null
) : AssigneeData {
    /**
     * Wraps each source element in its Repr type so the nested items can be serialized; a null
     * source list stays null instead of becoming empty.
     */
    constructor(item: AssigneeData) : this(
        item.teams?.map { AssignableTeamRepr(it) }?.toMutableList(),
        item.myCompany?.map { AssignableOrganizationRepr(it) }?.toMutableList(),
        item.other?.map { AssignableOrganizationRepr(it) }?.toMutableList(),
        item.id,
    )

    override val all: MutableList<AssignableObject>
        get() {
        // A new list is built on every read in the order teams, myCompany, other, skipping null
        // groups; editing it leaves the groups unchanged.
        val items = mutableListOf<AssignableObject>()
        this.teams?.let { items.addAll(it) }
        this.myCompany?.let { items.addAll(it) }
        this.other?.let { items.addAll(it) }

        return items
        }
}
