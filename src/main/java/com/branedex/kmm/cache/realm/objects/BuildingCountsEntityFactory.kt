/*
 * Builds a BuildingCountsEntity from a BuildingCounts item for the Realm cache. The realm-aware
 * build looks up a stored match through getManaged, copies it or starts empty, then sets the realm
 * context and applies the item.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class BuildingCountsEntityFactory : InstanceFactory<BuildingCounts, BuildingCountsEntity> {
    // Copy of the stored entity if one exists, else an empty one, then updated from the item
    override fun build(item: BuildingCounts, realm: Realm?): BuildingCountsEntity =
        (getManaged(item, realm)?.let { build(it) } ?: BuildingCountsEntity())
            .apply {
                this.realmContext = realm
                this.update(item)
            }

    override fun build(item: BuildingCounts): BuildingCountsEntity {
        return BuildingCountsEntity(item)
    }

    override fun getManaged(item: BuildingCounts, realm: TypedRealm?): BuildingCountsEntity? {
        // A match needs buildingId and moduleType both equal; a null realm or no match yields
        // null, so build starts from an empty entity.
        return realm?.query(BuildingCountsEntity::class,
            "buildingId = \$0 AND moduleType = \$1",
            item.buildingId, item.moduleType)?.first()?.find()
    }
}
