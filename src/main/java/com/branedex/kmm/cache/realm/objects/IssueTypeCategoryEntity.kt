/*
 * Realm-stored category of issue types, filled from any IssueTypeCategory, with each nested issue
 * type wrapped in an IssueTypeEntity so the whole tree can be persisted.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class IssueTypeCategoryEntity() : IsUpsertable<IssueTypeCategory, IssueTypeCategoryEntity>(), RealmObject,
    IssueTypeCategory {

    @PrimaryKey
    override var id: String? = null

    override var name: String? = null

    override var issueTypes: RealmList<IssueTypeEntity>? = realmListOf()

    constructor(issue: IssueTypeCategory) : this() {
        update(issue)
    }

    override fun update(item: IssueTypeCategory, updatePrimaryKey: Boolean) {
        // Empty values from the source never overwrite stored ones
        if (updatePrimaryKey && item.id.isNullOrEmpty().not()) {
            // The key is copied only when the caller asks for it, so updating a stored object can
            // leave its primary key untouched.
            id = item.id
        }
        if (item.name.isNullOrEmpty().not()) {
            name = item.name
        }
        if (item.issueTypes.isNullOrEmpty().not()) {
            // The list is replaced whole, not merged, with new entities built from the source
            // items.
            issueTypes = item.issueTypes?.map { IssueTypeEntity(it) }?.toRealmList()
        }
    }
}
