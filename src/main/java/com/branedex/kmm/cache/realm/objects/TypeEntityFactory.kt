/*
 * Turns a Type into a TypeEntity. An entity already stored with the same id is passed to the
 * one-argument build as the starting point; otherwise a fresh entity is made. The realm is then
 * attached and the item's values applied.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Type
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class TypeEntityFactory : InstanceFactory<Type, TypeEntity> {
    override fun build(item: Type, realm: Realm?): TypeEntity {
        val managed = getManaged(item, realm)

        val entity = managed?.let { build(it) } ?: TypeEntity()

        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    /**
     * Yields null when the realm is null or no stored entity has this id, so build then falls back
     * to an empty entity.
     */
    override fun getManaged(
        item: Type,
        realm: TypedRealm?
    ) = realm?.query<TypeEntity>("id = $0", item.id)?.first()?.find()

    override fun build(item: Type): TypeEntity {
        return TypeEntity(item)
    }
}
