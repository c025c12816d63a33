/*
 * Turns any category into an entity, starting from a copy of the stored entity with the same id
 * when a realm has one, otherwise from a blank entity, then applies the incoming values on top.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Category
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class CategoryEntityFactory : InstanceFactory<Category, CategoryEntity> {
    override fun build(item: Category, realm: Realm?): CategoryEntity {
        val managed = getManaged(item, realm)
        // The stored match is copied into a new entity, not edited in place.
        return ((if (managed != null) build(managed) else null) ?: CategoryEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: Category): CategoryEntity {
        return CategoryEntity(item)
    }

    override fun getManaged(item: Category, realm: TypedRealm?): CategoryEntity? {
        // The lookup matches on id alone and gives null when the realm is null or nothing matches.
        return realm?.query<CategoryEntity>("id = $0", item.id)?.first()?.find()
    }
}
