/*
 * Realm-stored issue-type filter option, keyed by id, which is separate from issueTypeId. The item
 * constructor runs update, which merges only the non-empty strings of the incoming filter.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.filter.FilterIssueType
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FilterIssueTypeEntity() : IsUpsertable<FilterIssueType, FilterIssueTypeEntity>(), FilterIssueType, RealmObject {

    constructor(item: FilterIssueType) : this() {
        update(item)
    }

    override var issueTypeId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var filterTypeName: String? = null

    /**
     * A field is replaced only by a non-null, non-empty value: an item with name "" and
     * filterTypeName set changes just filterTypeName, and id needs updateId true.
     */
    override fun update(item: FilterIssueType, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.issueTypeId.isNullOrEmpty()) issueTypeId = item.issueTypeId
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.filterTypeName.isNullOrEmpty()) filterTypeName = item.filterTypeName
    }
}
