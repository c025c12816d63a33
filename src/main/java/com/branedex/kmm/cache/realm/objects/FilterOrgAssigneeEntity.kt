/*
 * Realm-stored organization assignee filter option, keyed by id and tied to its organization
 * through organizationId; the item constructor fills it through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.filter.FilterOrgAssignee
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FilterOrgAssigneeEntity() : IsUpsertable<FilterOrgAssignee, FilterOrgAssigneeEntity>(), FilterOrgAssignee, RealmObject {

    constructor(item: FilterOrgAssignee) : this() {
        update(item)
    }

    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var filterTypeName: String? = null
    override var organizationId: String? = null

    /**
     * Strings are copied only when non-empty, so merging a partial item never blanks name,
     * filterTypeName or organizationId; id is replaced only when updateId is true.
     */
    override fun update(item: FilterOrgAssignee, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.filterTypeName.isNullOrEmpty()) filterTypeName = item.filterTypeName
        if (!item.organizationId.isNullOrEmpty()) organizationId = item.organizationId
    }
}
