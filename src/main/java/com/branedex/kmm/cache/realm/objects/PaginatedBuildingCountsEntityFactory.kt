/*
 * Builds PaginatedBuildingCountsEntity objects from PaginatedBuildingCounts data. When a Realm is
 * given, it reuses the stored entity with the same moduleType. The realm-aware build asks
 * getManaged for a match, attaches the realm, and then applies update(item).
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class PaginatedBuildingCountsEntityFactory :
    InstanceFactory<PaginatedBuildingCounts, PaginatedBuildingCountsEntity> {

    override fun build(item: PaginatedBuildingCounts, realm: Realm?): PaginatedBuildingCountsEntity {
        // A stored match goes through the one-argument build, and without one a blank entity is
        // made; either way, update(item) below then sets the incoming values.
        val entity = getManaged(item, realm)?.let { build(it) } ?: PaginatedBuildingCountsEntity()
        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: PaginatedBuildingCounts): PaginatedBuildingCountsEntity =
        PaginatedBuildingCountsEntity(item)

    override fun getManaged(
        item: PaginatedBuildingCounts,
        realm: TypedRealm?
    ): PaginatedBuildingCountsEntity? {
        if (realm != null) {
            // Matches on moduleType alone and takes the first hit, or null if none; a null realm
            // skips the query entirely.
            return realm.query(
                PaginatedBuildingCountsEntity::class, "moduleType = $0",
                item.moduleType
            ).first().find()
        }
        return null
    }


}
