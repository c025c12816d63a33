/*
 * Turns an Account into an AccountEntity, starting from the stored entity with the same id when a
 * realm finds one, then applying the Account's fields and attaching the realm.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Account
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class AccountEntityFactory: InstanceFactory<Account, AccountEntity> {
    override fun getManaged(item: Account, realm: TypedRealm?): AccountEntity? {
        // A null realm gives null; if several rows share the id, only the first is used.
        return realm?.query(AccountEntity::class, "id = $0", item.id)?.first()?.find()
    }

    override fun build(item: Account): AccountEntity {
        return AccountEntity(item)
    }

    override fun build(item: Account, realm: Realm?): AccountEntity {
        val managedItem = getManaged(item, realm)
        // With no match, or no realm, a blank AccountEntity is filled by update alone.
        return (managedItem?.let { build(it) } ?: AccountEntity()).also {
            it.realmContext = realm
            it.update(item)
        }
    }
}
