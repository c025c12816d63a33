/*
 * Caches one page of building counts as a Realm object with no primary key, so updateId has no
 * effect here. Update merges count, moduleType, the results and the next and previous links.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class PaginatedBuildingCountsEntity() : IsUpsertable<PaginatedBuildingCounts, PaginatedBuildingCountsEntity>(), PaginatedBuildingCounts, RealmObject {

    constructor(item: PaginatedBuildingCounts) : this() {
        update(item)
    }

    override var count: Int? = null
    override var moduleType: String? = null
    override var results: RealmList<BuildingCountsEntity> = realmListOf()
    override var next: String? = null
    override var previous: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: PaginatedBuildingCounts, updateId: Boolean) {
        // Checked for null only, so a count of 0 is stored.
        if (item.count != null) count = item.count
        if (!item.moduleType.isNullOrEmpty()) moduleType = item.moduleType
        // Non-empty results replace the stored page. Nulls are dropped and each entry is built by
        // its factory with realmContext.
        item.results?.let { if (it.isNotEmpty()) results = it.filterNotNull().map { BuildingCountsEntityFactory().build(it, realmContext) }.toRealmList() }
        if (!item.next.isNullOrEmpty()) next = item.next
        if (!item.previous.isNullOrEmpty()) previous = item.previous
    }
}
