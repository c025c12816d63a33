/*
 * Turns a Labor into a LaborEntity. If the realm already stores an entity with the same id, that
 * entity is copied first. The realm is then attached and the item's values are applied.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class LaborEntityFactory : InstanceFactory<Labor, LaborEntity> {
    override fun build(item: Labor, realm: Realm?): LaborEntity {
        val managed = getManaged(item, realm)

        // With no realm or no matching id, a blank LaborEntity is used. In both cases realmContext
        // is set before update(item) runs.
        return (managed?.let { build(it) } ?: LaborEntity()).also {
            it.realmContext = realm
            it.update(item)
        }
    }

    override fun getManaged(item: Labor, realm: TypedRealm?): LaborEntity? {
        return realm?.query(LaborEntity::class, "id = $0", item.id)?.first()?.find()
    }

    override fun build(item: Labor): LaborEntity {
        return LaborEntity(item)
    }

}
