/*
 * Maps a MetaData to a MetaDataEntity: the id lookup in getManaged feeds build(item, realm), which
 * falls back to a blank entity when nothing is found.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MetaData
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class MetaDataEntityFactory : InstanceFactory<MetaData, MetaDataEntity> {
    override fun build(item: MetaData, realm: Realm?): MetaDataEntity {
        return (getManaged(item, realm)?.let { build(it) } ?: MetaDataEntity())
            .also { it.realmContext = realm }
            .also { it.update(item) }
    }

    override fun build(item: MetaData) = MetaDataEntity(item)

    override fun getManaged(item: MetaData, realm: TypedRealm?): MetaDataEntity? {
        return (if (realm != null) {
            // find on first returns the first entity whose id equals item.id, or null when none
            // exists.
            realm.query(MetaDataEntity::class, "id = $0", item.id)
        } else null)?.first()?.find()
    }
}
