/*
 * Builds a BuildingTagEntity for the Realm cache from a BuildingTag, starting from the stored
 * entity with the same id if one exists. It sets the realm context and then applies the incoming
 * tag through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class BuildingTagEntityFactory : InstanceFactory<BuildingTag, BuildingTagEntity> {
    override fun build(item: BuildingTag, realm: Realm?): BuildingTagEntity {
        // Start from a copy of the managed entity when one exists, otherwise from a blank entity
        val entity = this.getManaged(item, realm)?.let {
            this.build(it)
        } ?: BuildingTagEntity()

        return entity.apply {
            this.realmContext = realm
            // update runs last, after the starting entity is chosen and its realm context is set.
            this.update(item)
        }
    }

    override fun build(item: BuildingTag): BuildingTagEntity {
        return BuildingTagEntity(item)
    }

    override fun getManaged(item: BuildingTag, realm: TypedRealm?): BuildingTagEntity? {
        // With a null realm, or no entity whose id equals item.id, this falls through to the null
        // return.
        realm?.query(BuildingTagEntity::class, "id = $0", item.id)?.first()?.find()?.let {
            return it
        }

        return null
    }

}
