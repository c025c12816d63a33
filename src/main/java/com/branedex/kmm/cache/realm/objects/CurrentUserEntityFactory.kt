/*
 * Builds CurrentUserEntity objects from CurrentUser values for the Realm cache. The realm-aware
 * build first asks getManaged for a stored entity with the same id, then attaches the realm and
 * applies the item's fields through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class CurrentUserEntityFactory: InstanceFactory<CurrentUser, CurrentUserEntity> {
    override fun build(item: CurrentUser, realm: Realm?): CurrentUserEntity {

        val existing = getManaged(item, realm)
        // A stored match is passed through the single-argument build, and without one an empty
        // entity is created.
        val instance = existing?.let { build(it) } ?: CurrentUserEntity()

        instance.realmContext = realm
        instance.update(item)

        return instance
    }

    override fun build(item: CurrentUser): CurrentUserEntity {
        return CurrentUserEntity(item)
    }

    override fun getManaged(item: CurrentUser, realm: TypedRealm?): CurrentUserEntity? {
        // Returns null when realm is null or no row has the item's id.
        return realm?.query(CurrentUserEntity::class, "id = $0", item.id)
            ?.first()
            ?.find()
    }
}
