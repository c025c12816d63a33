/*
 * Stores OrgTenant data as a Realm object keyed by id and merges incoming items through update,
 * which the copy constructor also calls.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class OrgTenantEntity() : IsUpsertable<OrgTenant, OrgTenantEntity>(), OrgTenant, RealmObject {

    constructor(item: OrgTenant) : this() {
        update(item)
    }

    override var organizationType: String? = null
    override var isActive: Boolean? = null
    override var buildingIds: RealmList<String> = realmListOf()
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var parentId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: OrgTenant, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.organizationType.isNullOrEmpty()) organizationType = item.organizationType
        // isActive is checked for null only, so an incoming false replaces a stored true.
        if (item.isActive != null) isActive = item.isActive
        // buildingIds is replaced whole by a non-empty list: stored [b1, b2] with incoming [b3]
        // gives [b3]. An empty list leaves [b1, b2].
        item.buildingIds?.let { if (it.isNotEmpty()) buildingIds = it.toRealmList() }
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
    }
}
