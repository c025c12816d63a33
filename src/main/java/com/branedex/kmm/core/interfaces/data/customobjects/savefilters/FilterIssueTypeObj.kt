/*
 * Issue type filter entry: carries an issue type id, reports ISSUE_TYPE, and update copies base
 * fields then that id.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.FilterIssueType

class FilterIssueTypeObj : BaseFilterObj<FilterIssueType>(), FilterIssueType {
    override var issueTypeId: String? = null

    override val type: String get() = FilterType.ISSUE_TYPE.name

    override fun update(obj: FilterIssueType) {
        super.update(obj)
        issueTypeId = obj.issueTypeId
    }
}
