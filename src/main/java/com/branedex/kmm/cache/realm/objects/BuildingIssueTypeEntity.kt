/*
 * Realm-stored record that holds a building id, a category id and a list of issue type ids. It is
 * merged from a BuildingIssueType item, and null or empty incoming values are skipped.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BuildingIssueType
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class BuildingIssueTypeEntity() : IsUpsertable<BuildingIssueType, BuildingIssueTypeEntity>(), BuildingIssueType, RealmObject {

    constructor(item: BuildingIssueType) : this() {
        update(item)
    }

    override var compoundId: String? = null
    override var issueTypeCategoryId: String? = null
    override var issueTypeIds: RealmList<String> = realmListOf()
    @PrimaryKey
    override var id: String? = null
    override var buildingId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: BuildingIssueType, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // compoundId is stored apart from the primary key id, and nothing here derives one from
        // the other.
        if (!item.compoundId.isNullOrEmpty()) compoundId = item.compoundId
        if (!item.issueTypeCategoryId.isNullOrEmpty()) issueTypeCategoryId = item.issueTypeCategoryId
        // A non-empty id list replaces the stored list outright: stored [a, b] with incoming [c]
        // gives [c]. A null or empty list keeps the stored ids, so update cannot empty this list.
        item.issueTypeIds?.let { if (it.isNotEmpty()) issueTypeIds = it.toRealmList() }
        if (!item.buildingId.isNullOrEmpty()) buildingId = item.buildingId
    }
}
