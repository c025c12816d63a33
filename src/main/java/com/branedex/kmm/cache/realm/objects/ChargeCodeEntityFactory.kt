/*
 * Builds a ChargeCodeEntity from a ChargeCode, starting from the stored record with the same id
 * when one exists.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class ChargeCodeEntityFactory: InstanceFactory<ChargeCode, ChargeCodeEntity> {
    override fun build(item: ChargeCode, realm: Realm?): ChargeCodeEntity {
        val managed = this.getManaged(item,realm)
        // A stored match goes through the one-argument build, and otherwise an empty entity is
        // made; update then applies item's values either way.
        val entity =
            managed?.let { this.build(it) } ?: ChargeCodeEntity()
        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: ChargeCode): ChargeCodeEntity = ChargeCodeEntity(item)

    override fun getManaged(item: ChargeCode, realm: TypedRealm?): ChargeCodeEntity? {
        realm?.let {
            // Returns the first entity whose id equals item.id, or null when none does.
            return realm.query<ChargeCodeEntity>("id = $0", item.id).first().find()
        }
        return null
    }
}
