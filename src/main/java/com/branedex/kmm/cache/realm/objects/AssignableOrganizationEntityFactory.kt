/*
 * Turns an AssignableOrganization into an AssignableOrganizationEntity, starting from the Realm
 * entity with the same id when one is found, then setting the entity's realm context and updating
 * it from the item.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssignableOrganization
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class AssignableOrganizationEntityFactory : InstanceFactory<AssignableOrganization, AssignableOrganizationEntity> {
    override fun build(item: AssignableOrganization, realm: Realm?): AssignableOrganizationEntity {
        return (getManaged(item, realm)?.let {
            // The stored entity is itself an AssignableOrganization, so it goes through the
            // one-argument build and a new entity is made from it, rather than the stored one
            // being returned as is.
            build(it)
        } ?: AssignableOrganizationEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: AssignableOrganization) = AssignableOrganizationEntity(item)
    override fun getManaged(item: AssignableOrganization, realm: TypedRealm?): AssignableOrganizationEntity? {
        return realm?.query<AssignableOrganizationEntity>("id = $0", item.id)?.first()?.find()
    }
}
