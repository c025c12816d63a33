/*
 * Builds LocalChangeHistoryEntity objects from LocalChangeHistory items. The realm-aware build
 * looks up a stored entity by id and passes it through the plain build, then sets realmContext and
 * applies the item with update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.LocalChangeHistory
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class LocalChangeHistoryEntityFactory : InstanceFactory<LocalChangeHistory, LocalChangeHistoryEntity> {
    override fun build(item: LocalChangeHistory, realm: Realm?): LocalChangeHistoryEntity {
        // The found entity goes back through build(item), so the caller gets a newly constructed
        // entity, not the queried object itself.
        return (getManaged(item, realm)?.let { exists ->
            build(exists)
        } ?: LocalChangeHistoryEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: LocalChangeHistory): LocalChangeHistoryEntity {
        return LocalChangeHistoryEntity(item)
    }

    override fun getManaged(item: LocalChangeHistory, realm: TypedRealm?): LocalChangeHistoryEntity? {
        return realm?.query<LocalChangeHistoryEntity>("id = $0", item.id)?.first()?.find()
    }
}
