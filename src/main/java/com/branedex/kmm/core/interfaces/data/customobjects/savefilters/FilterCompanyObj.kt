/*
 * Company filter entry: keeps the org base's organization id and update, but reports the COMPANY
 * type name.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.FilterCompany
import com.branedex.kmm.core.interfaces.data.filter.FilterOrgAssignee

class FilterCompanyObj : FilterOrgBaseObj<FilterOrgAssignee>(), FilterCompany {
    override val type: String get() = FilterType.COMPANY.name
}
