/*
 * Plain organization filter entry; it repeats the ORG type its base already reports and adds
 * nothing else.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.FilterOrgAssignee

open class FilterOrgObj : FilterOrgBaseObj<FilterOrgAssignee>(), FilterOrgAssignee {
    override val type: String get() = FilterType.ORG.name
}
