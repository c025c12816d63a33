/*
 * Adds an organization id to the base filter; reports ORG unless a subclass overrides type, and
 * update copies base fields then the id.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.FilterOrgAssignee

@Suppress("PropertyName")
open class FilterOrgBaseObj<T : FilterOrgAssignee>(): BaseFilterObj<T>(), FilterOrgAssignee {
    override val type: String get() = FilterType.ORG.name

    override var organizationId: String? = null

    override fun update(obj: T) {
        super.update(obj)
        organizationId = obj.organizationId
    }
}
