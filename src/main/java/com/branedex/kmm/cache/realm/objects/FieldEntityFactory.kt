/*
 * Turns a Field into a FieldEntity. When a realm is given and holds a row with the same id, it
 * starts from an entity built from that row; otherwise it starts from an empty entity. Either way,
 * it then sets realmContext and applies update(item).
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Field
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class FieldEntityFactory : InstanceFactory<Field, FieldEntity> {

    override fun build(item: Field, realm: Realm?): FieldEntity
        = (getManaged(item,realm)?.let { build(it) } ?: FieldEntity())
            .apply {
                realmContext = realm
                update(item)
            }

    override fun build(item: Field): FieldEntity = FieldEntity(item)

    /**
     * Returns null when realm is null or no row has item.id.
     */
    override fun getManaged(item: Field, realm: TypedRealm?): FieldEntity? =
        realm?.query(FieldEntity::class,"id = $0",item.id)?.first()?.find()
}
