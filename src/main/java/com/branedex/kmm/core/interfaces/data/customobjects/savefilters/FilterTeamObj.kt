/*
 * Team filter entry holding a team id, typed TEAM; update copies base fields before the team id.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.FilterTeamAssignee

class FilterTeamObj : BaseFilterObj<FilterTeamAssignee>(), FilterTeamAssignee {
    override var teamId: String? = null

    override val type: String get() = FilterType.TEAM.name

    override fun update(obj: FilterTeamAssignee) {
        super.update(obj)
        teamId = obj.teamId
    }
}
