/*
 * Turns SaveFilter items into SaveFilterEntity objects, seeding each from any stored entity with
 * the same moduleName before applying the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilter
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class SaveFilterEntityFactory : InstanceFactory<SaveFilter, SaveFilterEntity> {

    override fun build(item: SaveFilter, realm: Realm?): SaveFilterEntity {
        // A stored match is copied into a new entity; a null realm or no match starts from an
        // empty one.
        val entity = getManaged(item, realm)?.let { build(it) } ?: SaveFilterEntity()
        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: SaveFilter): SaveFilterEntity = SaveFilterEntity(item)

    override fun getManaged(item: SaveFilter, realm: TypedRealm?): SaveFilterEntity? {
        // First entity whose moduleName equals the item's, or null.
        return realm?.query<SaveFilterEntity>("moduleName = $0", item.moduleName)?.first()?.find()
    }
}
