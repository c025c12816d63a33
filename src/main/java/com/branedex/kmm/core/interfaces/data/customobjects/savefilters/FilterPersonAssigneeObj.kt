/*
 * Person assignee filter entry with nullable assignee and organization ids, reporting
 * PERSON_ASSIGNEE; update copies id, name and type name before both ids.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.FilterPersonAssignee

class FilterPersonAssigneeObj : BaseFilterObj<FilterPersonAssignee>(), FilterPersonAssignee {
    override var personAssigneeId: String? = null
    override var personOrgId: String? = null

    override val type: String get() = FilterType.PERSON_ASSIGNEE.name

    override fun update(obj: FilterPersonAssignee) {
        super.update(obj)
        personAssigneeId = obj.personAssigneeId
        personOrgId = obj.personOrgId
    }
}
