/*
 * Produces MarkupEntity objects for Markup items. With a realm, the row stored under item.id is
 * rebuilt through the plain build and then updated from the item; with no such row, an empty
 * entity is updated.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Markup
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class MarkupEntityFactory : InstanceFactory<Markup, MarkupEntity> {
    override fun build(item: Markup, realm: Realm?): MarkupEntity {
        return (getManaged(item, realm)?.let { exists ->
            build(exists)
        } ?: MarkupEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: Markup): MarkupEntity {
        return MarkupEntity(item)
    }

    override fun getManaged(item: Markup, realm: TypedRealm?): MarkupEntity? {
        // item.id is bound to $0 as a query argument rather than spliced into the query text.
        return realm?.query<MarkupEntity>("id = $0", item.id)?.first()?.find()
    }
}
