/*
 * Realm-stored form of an Account, keyed by id; the secondary constructor fills a new entity
 * through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Account
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class AccountEntity() : IsUpsertable<Account, AccountEntity>(), Account, RealmObject {

    constructor(item: Account) : this() {
        update(item)
    }

    override var accountType: String? = null
    override var accountLiveAt: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null

    /**
     * Only non-null, non-empty strings are copied, so a partial Account keeps its stored values
     * and no field can be cleared here; id changes only when updateId is true.
     */
    override fun update(item: Account, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.accountType.isNullOrEmpty()) accountType = item.accountType
        if (!item.accountLiveAt.isNullOrEmpty()) accountLiveAt = item.accountLiveAt
        if (!item.name.isNullOrEmpty()) name = item.name
    }
}
