/*
 * Org employee filter entry: inherits the organization id from the org base, adds an employee id,
 * reports ORG_EMPLOYEE, and update chains through both parents.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.FilterOrgEmployeeAssignee

class FilterOrgEmployeeObj : FilterOrgBaseObj<FilterOrgEmployeeAssignee>(), FilterOrgEmployeeAssignee {
    override var orgEmployeeId: String? = null

    override val type: String get() = FilterType.ORG_EMPLOYEE.name

    override fun update(obj: FilterOrgEmployeeAssignee) {
        super.update(obj)
        orgEmployeeId = obj.orgEmployeeId
    }
}
