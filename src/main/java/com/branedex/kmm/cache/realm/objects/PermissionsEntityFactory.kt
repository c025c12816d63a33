/*
 * Builds PermissionsEntity objects from Permissions items: the realm-taking build finds a stored
 * entity with the same id, rebuilds it via the one-argument build or starts empty, then sets
 * realmContext and calls update with the item.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.Permissions
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class PermissionsEntityFactory : InstanceFactory<Permissions, PermissionsEntity> {
    override fun build(item: Permissions, realm: Realm?): PermissionsEntity {
        return (getManaged(item, realm)?.let {
            build(it)
        } ?: PermissionsEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: Permissions): PermissionsEntity {
        return PermissionsEntity(item)
    }

    /**
     * A null realm yields null; otherwise returns the first entity whose id matches, or null if
     * none is stored.
     */
    override fun getManaged(item: Permissions, realm: TypedRealm?): PermissionsEntity? {
        return realm?.query<PermissionsEntity>(PermissionsEntity::class, "id = $0", item.id)
            ?.first()
            ?.find()
    }
}
