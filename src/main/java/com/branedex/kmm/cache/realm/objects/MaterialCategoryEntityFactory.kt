/*
 * Builds MaterialCategoryEntity instances, either empty or seeded from the row a Realm already
 * holds under the same id, then merges the incoming item over them.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class MaterialCategoryEntityFactory : InstanceFactory<MaterialCategory, MaterialCategoryEntity> {

    override fun build(item: MaterialCategory): MaterialCategoryEntity {
        return MaterialCategoryEntity(item)
    }

    override fun build(item: MaterialCategory, realm: Realm?): MaterialCategoryEntity {
        // A found row is copied into a new entity by the single-argument build; with no match or a
        // null realm an empty entity is used.
        val entity = (getManaged(item, realm)?.let { build(it) } ?: MaterialCategoryEntity())
            .also { it.realmContext = realm }
        entity.update(item)
        return entity
    }

    override fun getManaged(item: MaterialCategory, realm: TypedRealm?): MaterialCategoryEntity? {
        // Returns null when the realm is null or no stored entity has this id.
        return realm?.query<MaterialCategoryEntity>(
            MaterialCategoryEntity::class,
            "id = $0",
            item.id
        )?.first()?.find()
    }
}
