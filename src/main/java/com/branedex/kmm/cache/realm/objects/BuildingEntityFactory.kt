/*
 * Converts Building values into BuildingEntity objects, seeding each from a stored entity with the
 * same id when the realm holds one, then applying the incoming values.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class BuildingEntityFactory: InstanceFactory<Building, BuildingEntity> {

    override fun getManaged(item: Building, realm: TypedRealm?): BuildingEntity? {
        return realm?.query<BuildingEntity>("id = $0", item.id)?.first()?.find()
    }

    override fun build(item: Building): BuildingEntity {
        return BuildingEntity(item)
    }

    override fun build(item: Building, realm: Realm?): BuildingEntity {
        val managed = getManaged(item, realm)
        // With no realm or no id match, an empty entity is used, so update(item) alone fills it.
        val building = managed?.let { build(it as Building) } ?: kotlin.run { BuildingEntity() }
        building.realmContext = realm
        building.update(item)
        return building
    }
}
