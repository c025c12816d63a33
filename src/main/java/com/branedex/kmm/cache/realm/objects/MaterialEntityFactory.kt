/*
 * Builds MaterialEntity objects from Material values, looking up a stored entity with the same id
 * in the given realm first.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class MaterialEntityFactory : InstanceFactory<Material, MaterialEntity> {
    override fun build(item: Material, realm: Realm?): MaterialEntity {
        val managed: MaterialEntity? = getManaged(item, realm)
        // A stored match is passed through the single-argument build; with no match or no realm, a
        // blank entity is used, and update then fills it from item.
        val entity: MaterialEntity = managed?.let { build(it) } ?: MaterialEntity()
        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: Material): MaterialEntity = MaterialEntity(item)

    override fun getManaged(item: Material, realm: TypedRealm?): MaterialEntity? {
        // The query text becomes "id = $0", binding item.id; a null realm or no matching row
        // yields null.
        return (realm?.query<MaterialEntity>("id = ${'$'}0", item.id)?.first()?.find())
    }
}
