/*
 * Builds CompletedEntity objects for a Realm: if a stored entity has the same id, its values are
 * copied into a new instance, otherwise an empty one is used, and the incoming fields are applied
 * on top.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Completed
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class CompletedEntityFactory : InstanceFactory<Completed, CompletedEntity> {
    override fun build(item: Completed, realm: Realm?): CompletedEntity {
        return (getManaged(item,realm)?.let {build(it)} ?: CompletedEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: Completed): CompletedEntity = CompletedEntity(item)

    /**
     * Returns null when realm is null or no CompletedEntity matches item.id; otherwise the first
     * match.
     */
    override fun getManaged(item: Completed, realm: TypedRealm?): CompletedEntity? = realm?.query<CompletedEntity>(
        "id = $0",
        item.id
    )?.first()?.find()
}
