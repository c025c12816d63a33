/*
 * Creates MarkupLocationEntity objects from MarkupLocation items, using the realm's entity with
 * the matching id as the starting point when there is one.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class MarkupLocationEntityFactory : InstanceFactory<MarkupLocation, MarkupLocationEntity> {
    override fun build(item: MarkupLocation, realm: Realm?): MarkupLocationEntity {
        return (getManaged(item, realm)?.let { exists ->
            build(exists)
        } ?: MarkupLocationEntity()).apply {
            // realmContext is assigned even when realm is null, so the returned entity's context
            // always matches the argument passed in.
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: MarkupLocation): MarkupLocationEntity {
        return MarkupLocationEntity(item)
    }

    override fun getManaged(item: MarkupLocation, realm: TypedRealm?): MarkupLocationEntity? {
        return realm?.query<MarkupLocationEntity>("id = $0", item.id)?.first()?.find()
    }
}
