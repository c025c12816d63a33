/*
 * Builds Realm CreatedFromWrapperEntity objects from CreatedFromWrapper items, first looking up a
 * stored entity with the same id, then attaching the realm and applying the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.CreatedFromWrapper
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class CreatedFromWrapperEntityFactory :
    InstanceFactory<CreatedFromWrapper, CreatedFromWrapperEntity> {
    override fun build(item: CreatedFromWrapper, realm: Realm?): CreatedFromWrapperEntity {
        // A stored match goes through the one-argument build; with no realm or no match, a blank
        // entity is made instead.
        val entity = getManaged(item, realm)?.let { build(it) } ?: CreatedFromWrapperEntity()
        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: CreatedFromWrapper): CreatedFromWrapperEntity {
        return CreatedFromWrapperEntity(item)
    }

    override fun getManaged(
        item: CreatedFromWrapper,
        realm: TypedRealm?
    ): CreatedFromWrapperEntity? {
        // Yields null when realm is null or no entity has this id.
        return realm?.query(CreatedFromWrapperEntity::class, "id = $0", item.id)?.first()?.find()
    }
}
