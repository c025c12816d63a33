/*
 * Builds BuildingFloorEntity objects from BuildingFloor values; the realm-aware build looks up a
 * stored floor by id, starts from it or from an empty entity, attaches the realm and then overlays
 * the given item.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class BuildingFloorEntityFactory: InstanceFactory<BuildingFloor, BuildingFloorEntity> {

    override fun getManaged(item: BuildingFloor, realm: TypedRealm?): BuildingFloorEntity? {
        // first().find() yields null rather than failing when no floor matches the id.
        return realm?.query<BuildingFloorEntity>("id = $0", item.id)?.first()?.find()
    }

    override fun build(item: BuildingFloor): BuildingFloorEntity {
        return BuildingFloorEntity(item)
    }

    override fun build(item: BuildingFloor, realm: Realm?): BuildingFloorEntity {
        val managed = getManaged(item, realm)
        val building = managed?.let { build(it as BuildingFloor) } ?: kotlin.run { BuildingFloorEntity() }
        building.realmContext = realm
        building.update(item)
        return building
    }
}
