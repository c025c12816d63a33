/*
 * Read-only contract for a saved filter: assignee ids, statuses, typed filter entries, sorting,
 * grouping, priorities, a due date string and a module name.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.filter.FilterAsset
import com.branedex.kmm.core.interfaces.data.filter.FilterIssueType
import com.branedex.kmm.core.interfaces.data.filter.FilterOrgAssignee
import com.branedex.kmm.core.interfaces.data.filter.FilterOrgEmployeeAssignee
import com.branedex.kmm.core.interfaces.data.filter.FilterPersonAssignee
import com.branedex.kmm.core.interfaces.data.filter.FilterProperty
import com.branedex.kmm.core.interfaces.data.filter.FilterTeamAssignee

/**
 * SaveFilterObj does not implement this; its names differ, it lacks moduleName, and its dueDate is
 * a DueDate rather than a string.
 */
interface SaveFilter : BusinessObject {
    /**
     * Plain string ids, kept apart from the typed assignee entry lists below.
     */
    val filterAssignees: List<String>?
    val statuses: List<String>?
    val assetList: List<FilterAsset>?
    val sortBy: String?
    val sortOrder: String?
    val priority: List<Int>?
    val filterPersonAssigneeList: List<FilterPersonAssignee>?
    val filterOrgAssigneeList: List<FilterOrgAssignee>?
    val filterOrgEmployeeAssigneeList: List<FilterOrgEmployeeAssignee>?
    val filterTeamAssigneeList: List<FilterTeamAssignee>?
    val organization: FilterOrgAssignee?
    val issueType: List<FilterIssueType>?
    val groupBy: String?
    val property: List<FilterProperty>?
    val dueDate: String?

    val moduleName: String?
}
