/*
 * Turns an AssetType into an AssetTypeEntity, starting from the Realm entity stored under the same
 * id when one exists, then setting the entity's realm context and updating it from the item.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class AssetTypeEntityFactory : InstanceFactory<AssetType, AssetTypeEntity> {
    override fun build(item: AssetType, realm: Realm?): AssetTypeEntity {
        return (getManaged(item, realm)?.let {
            build(it)
        } ?: AssetTypeEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: AssetType) = AssetTypeEntity(item)
    override fun getManaged(item: AssetType, realm: TypedRealm?): AssetTypeEntity? {
        // Null when the realm is null or no row has this id, so build falls back to a blank
        // entity.
        return realm?.query<AssetTypeEntity>("id = $0", item.id)?.first()?.find()
    }
}
