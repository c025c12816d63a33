/*
 * Converts a Meta into a MetaEntity, seeding it from the stored entity with the same id when a
 * realm holds one.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Meta
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class MetaEntityFactory : InstanceFactory<Meta, MetaEntity> {
    override fun build(item: Meta, realm: Realm?): MetaEntity {
        return (getManaged(item, realm)?.let { build(it) } ?: MetaEntity())
            .also { it.realmContext = realm }
            .also { it.update(item) }
    }

    /**
     * Builds straight from the item with no realm lookup, unlike the two-argument build.
     */
    override fun build(item: Meta) = MetaEntity(item)

    override fun getManaged(item: Meta, realm: TypedRealm?): MetaEntity? {
        return (if (realm != null) {
            realm.query(MetaEntity::class, "id = $0", item.id)
        } else null)?.first()?.find()
    }
}
