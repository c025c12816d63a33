/*
 * Builds an AddressEntity from an Address, starting from a copy of the stored entity with the same
 * id when one exists, then attaching the realm and applying the item.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Address
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class AddressEntityFactory : InstanceFactory<Address, AddressEntity> {

    override fun build(
        item: Address,
        realm: Realm?
    ): AddressEntity {
        return (getManaged(item, realm)?.let { build(it as Address) } ?: AddressEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: Address): AddressEntity {
        return AddressEntity(item)
    }

    /**
     * Returns the first entity whose id matches, or null when the realm is null or holds no match.
     */
    override fun getManaged(item: Address, realm: TypedRealm?): AddressEntity? {
        return if (realm == null) {
            null
        } else realm.query(AddressEntity::class, "id = $0", item.id)?.first()?.find()
    }
}
