/*
 * Mutable saved-filter state built from the concrete filter entry classes, with a due date, an
 * all-assignee flag, and a clear that resets every field.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.common.DueDate

@Suppress("PropertyName")
class SaveFilterObj {
    var filterAssignees: List<String>? = null
    var statuses: List<String>? = null
    var assetList: List<FilterEquipmentAssetObj>? = null
    var sortBy: String? = null
    var sortOrder: String? = null
    var priority: List<Int>? = null
    var filterAssigneeList: List<FilterPersonAssigneeObj>? = null
    var filterOrgList: List<FilterOrgObj>? = null
    var filterOrgEmployeeList: List<FilterOrgEmployeeObj>? = null
    var filterTeamList: List<FilterTeamObj>? = null
    var company: FilterCompanyObj? = null
    var issueType: List<FilterIssueTypeObj>? = null
    var groupBy: String? = null
    var property: List<FilterPropertyObj>? = null
    var dueDate: DueDate? = null

    /**
     * The only non-null field; false by default and after clear.
     */
    var isAllAssignee: Boolean = false

    /**
     * A new field must be reset here too, or it survives clear.
     */
    fun clear() {
        isAllAssignee = false
        filterAssigneeList = null
        filterTeamList = null
        filterOrgList = null
        filterOrgEmployeeList = null
        filterAssignees = null
        assetList = null
        statuses = null
        sortBy = null
        sortOrder = null
        priority = null
        company = null
        issueType = null
        groupBy = null
        property = null
        dueDate = null
    }
}
