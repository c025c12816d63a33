/*
 * Realm-stored filter entry for a person assignee, merged from a FilterPersonAssignee item. Each
 * string field is overwritten only by a non-empty incoming value.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.filter.FilterPersonAssignee
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FilterPersonAssigneeEntity() : IsUpsertable<FilterPersonAssignee, FilterPersonAssigneeEntity>(), FilterPersonAssignee, RealmObject {

    constructor(item: FilterPersonAssignee) : this() {
        update(item)
    }

    /**
     * personAssigneeId is held apart from the primary key id, and update never derives one from
     * the other.
     */
    override var personAssigneeId: String? = null
    override var personOrgId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var filterTypeName: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: FilterPersonAssignee, updateId: Boolean) {
        // Fields merge independently. An item that carries only personOrgId = "x" changes
        // personOrgId and leaves personAssigneeId, name, filterTypeName and id as stored.
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.personAssigneeId.isNullOrEmpty()) personAssigneeId = item.personAssigneeId
        if (!item.personOrgId.isNullOrEmpty()) personOrgId = item.personOrgId
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.filterTypeName.isNullOrEmpty()) filterTypeName = item.filterTypeName
    }
}
