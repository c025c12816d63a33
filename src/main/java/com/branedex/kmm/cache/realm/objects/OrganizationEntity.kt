/*
 * Realm-stored organization, keyed by id and tied to an account through accountId; the item
 * constructor fills it through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Organization
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class OrganizationEntity() : IsUpsertable<Organization, OrganizationEntity>(), Organization, RealmObject {

    constructor(item: Organization) : this() {
        update(item)
    }

    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var accountId: String? = null
    override var organizationType: String? = null

    /**
     * Each string is replaced only by a non-null, non-empty value, so a partial Organization keeps
     * its stored name, accountId and type; id needs updateId true.
     */
    override fun update(item: Organization, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.accountId.isNullOrEmpty()) accountId = item.accountId
        if (!item.organizationType.isNullOrEmpty()) organizationType = item.organizationType
    }
}
