/*
 * Turns an Equipment into an EquipmentEntity. When a realm is given and holds a row with the same
 * id, it starts from an entity built from that row; otherwise it starts from an empty entity.
 * Either way, it then sets realmContext and applies update(item).
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class EquipmentEntityFactory : InstanceFactory<Equipment, EquipmentEntity> {

    override fun build(item: Equipment, realm: Realm?): EquipmentEntity
        = (getManaged(item,realm)?.let { build(it) } ?: EquipmentEntity())
            .apply {
                realmContext = realm
                update(item)
            }

    override fun build(item: Equipment): EquipmentEntity = EquipmentEntity(item)

    /**
     * Returns null when realm is null or no row matches; if several rows match, first() keeps one.
     */
    override fun getManaged(item: Equipment, realm: TypedRealm?): EquipmentEntity? =
        realm?.query(EquipmentEntity::class,"id = $0",item.id)?.first()?.find()
}
