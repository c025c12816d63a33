/*
 * Builds WorkOrderEntity objects from WorkOrder values, starting from any stored entity with the
 * same id.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class WorkOrderEntityFactory : InstanceFactory<WorkOrder, WorkOrderEntity> {
    override fun build(item: WorkOrder, realm: Realm?): WorkOrderEntity {
        // Copies a stored match, or starts blank; update then overlays the incoming values.
        val newObj = getManaged(item, realm)?.let { build(it) } ?: WorkOrderEntity()
        newObj.realmContext = realm
        newObj.update(item)
        return newObj
    }

    override fun build(item: WorkOrder): WorkOrderEntity {
        return WorkOrderEntity(item)
    }

    override fun getManaged(item: WorkOrder, realm: TypedRealm?): WorkOrderEntity? {
        // Null when realm is null or no entity has this id.
        return realm?.query<WorkOrderEntity>("id = $0", item.id)?.first()?.find()
    }
}
