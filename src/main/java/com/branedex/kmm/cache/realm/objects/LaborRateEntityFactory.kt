/*
 * Maps a LaborRate onto a LaborRateEntity. The result starts from the stored entity with the same
 * id when the realm has one, and from an empty entity otherwise.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class LaborRateEntityFactory : InstanceFactory<LaborRate, LaborRateEntity> {
    override fun build(item: LaborRate, realm: Realm?): LaborRateEntity {
        return (getManaged(item, realm)?.let { exists ->
            build(exists)
        } ?: LaborRateEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: LaborRate): LaborRateEntity {
        return LaborRateEntity(item)
    }

    override fun getManaged(item: LaborRate, realm: TypedRealm?): LaborRateEntity? {
        // A null realm gives null here, so the realm-aware build starts empty; if several rows
        // share the id, only the first match is returned.
        return realm?.query<LaborRateEntity>("id = $0", item.id)?.first()?.find()
    }
}
