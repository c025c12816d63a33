/*
 * Builds FloorPlanEntity objects from FloorPlan data. When a realm is given, it starts from a copy
 * of the stored entity with the same id, then applies the incoming item's fields.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class FloorPlanEntityFactory : InstanceFactory<FloorPlan, FloorPlanEntity> {
    override fun build(item: FloorPlan, realm: Realm?): FloorPlanEntity {
        // A null realm or no stored match falls back to an empty entity; either way the realm is
        // attached and update(item) layers the item's fields on top.
        return (getManaged(item, realm)?.let { build(it) } ?: FloorPlanEntity()).apply {
            this.realmContext = realm
            update(item)
        }
    }

    override fun build(item: FloorPlan): FloorPlanEntity {
        return FloorPlanEntity(item)
    }

    override fun getManaged(item: FloorPlan, realm: TypedRealm?): FloorPlanEntity? {
        // Returns null when realm is null or no entity has the item's id.
        return realm?.query(FloorPlanEntity::class, "id = $0", item.id)?.first()?.find()
    }
}
