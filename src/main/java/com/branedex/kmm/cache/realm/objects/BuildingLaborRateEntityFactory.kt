/*
 * Turns a BuildingLaborRate into a BuildingLaborRateEntity for the Realm cache, starting from the
 * stored record with the same id when the realm holds one. The realm-aware build looks that record
 * up through getManaged and passes it through the one-argument build. It then sets realmContext
 * and calls update with the incoming item.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BuildingLaborRate
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class BuildingLaborRateEntityFactory : InstanceFactory<BuildingLaborRate,  BuildingLaborRateEntity> {
    override fun build(item: BuildingLaborRate, realm: Realm?): BuildingLaborRateEntity {
        // Start from a copy of the managed entity when one exists, otherwise from a blank entity
        val entity = this.getManaged(item, realm)?.let {
            this.build(it)
        } ?: BuildingLaborRateEntity()

        return entity.apply {
            this.realmContext = realm
            this.update(item)
        }
    }

    override fun build(item: BuildingLaborRate): BuildingLaborRateEntity {
        return BuildingLaborRateEntity(item)
    }

    override fun getManaged(item: BuildingLaborRate, realm: TypedRealm?): BuildingLaborRateEntity? {
        // Finds the first entity whose id equals item.id; a null realm or no match falls through
        // to the null return.
        realm?.query(BuildingLaborRateEntity::class, "id = $0", item.id)?.first()?.find()?.let {
            return it
        }

        return null
    }


}
