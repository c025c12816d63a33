/*
 * Builds WorkIdEntity objects from WorkId values, starting from a copy of the Realm entity with
 * the same id when one exists, otherwise from an empty one, then applying the incoming item.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkId
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class WorkIdEntityFactory : InstanceFactory<WorkId, WorkIdEntity> {

    override fun build(item: WorkId, realm: Realm?): WorkIdEntity {
        return (getManaged(item, realm)?.let { build(it) } ?: WorkIdEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: WorkId): WorkIdEntity {
        return WorkIdEntity(item)
    }

    override fun getManaged(item: WorkId, realm: TypedRealm?): WorkIdEntity? {
        // Gives null when realm is null or no stored entity has this id.
        return realm?.query<WorkIdEntity>("id = $0", item.id)?.first()?.find()
    }
}
