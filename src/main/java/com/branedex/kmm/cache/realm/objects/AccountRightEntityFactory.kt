/*
 * Maps an AccountRight to an AccountRightEntity, starting from a copy of the stored entity with
 * the same id when the realm holds one, and from an empty entity otherwise.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AccountRight
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class AccountRightEntityFactory : InstanceFactory<AccountRight, AccountRightEntity> {

    override fun build(
        item: AccountRight,
        realm: Realm?
    ): AccountRightEntity {
        return (getManaged(item, realm)?.let { build(it as AccountRight) }
            ?: AccountRightEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: AccountRight): AccountRightEntity {
        return AccountRightEntity(item)
    }

    override fun getManaged(item: AccountRight, realm: TypedRealm?): AccountRightEntity? {
        // Without a realm there is nothing to query, so build gets null and starts from a new
        // entity.
        return if (realm == null) {
            null
        } else realm.query(AccountRightEntity::class, "id = $0", item.id)?.first()?.find()
    }
}
