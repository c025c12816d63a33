/*
 * Converts an Organization into an OrganizationEntity, starting from a copy of any stored entity
 * with the same id, or a blank one, and then applying the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Organization
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class OrganizationEntityFactory : InstanceFactory<Organization, OrganizationEntity> {
    override fun build(item: Organization, realm: Realm?): OrganizationEntity {

        // The one-argument build copies the managed entity into a new instance rather than reusing
        // it.
        val entity = getManaged(item, realm)?.let {
            build(it)
        } ?: OrganizationEntity()

        entity.realmContext = realm
        entity.update(item)

        return entity

    }

    override fun build(item: Organization): OrganizationEntity = OrganizationEntity(item)

    override fun getManaged(item: Organization, realm: TypedRealm?): OrganizationEntity? {
        // Only the first match is returned when several share an id.
        return realm?.query(OrganizationEntity::class, "id = $0", item.id)?.first()?.find()
    }
}
