/*
 * Builds ServiceHistoryEntity objects for the Realm cache from ServiceHistory items, keyed by id.
 * The realm-aware build asks getManaged for a stored row, seeds a new entity from it or starts
 * empty, then sets realmContext and calls update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.ServiceHistory
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class ServiceHistoryEntityFactory : InstanceFactory<ServiceHistory, ServiceHistoryEntity> {
    override fun build(item: ServiceHistory, realm: Realm?): ServiceHistoryEntity {
        // A null realm or no id match falls back to an empty entity.
        return ((getManaged(item, realm)?.let { build(it) }) ?: ServiceHistoryEntity()).apply {
            this.realmContext = realm
            this.update(item)
        }
    }
    override fun build(item: ServiceHistory): ServiceHistoryEntity  = ServiceHistoryEntity(item)
    override fun getManaged(item: ServiceHistory, realm: TypedRealm?): ServiceHistoryEntity? =
        realm?.query<ServiceHistoryEntity>("id = $0", item.id)?.first()?.find()
}
