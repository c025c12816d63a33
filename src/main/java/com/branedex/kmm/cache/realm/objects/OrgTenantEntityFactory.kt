/*
 * Converts an OrgTenant into an OrgTenantEntity, starting from a copy of any stored entity with
 * the same id, or a blank one, and then applying the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class OrgTenantEntityFactory : InstanceFactory<OrgTenant, OrgTenantEntity> {
    override fun build(item: OrgTenant, realm: Realm?): OrgTenantEntity {

        val entity = getManaged(item, realm)?.let {
            build(it)
        } ?: OrgTenantEntity()

        // The realm is attached before update runs, so update can see it.
        entity.realmContext = realm
        entity.update(item)

        return entity
    }

    override fun build(item: OrgTenant): OrgTenantEntity = OrgTenantEntity(item)

    override fun getManaged(item: OrgTenant, realm: TypedRealm?): OrgTenantEntity? {
        // Yields null when the realm is null or nothing matches.
        return realm?.query(OrgTenantEntity::class, "id = $0", item.id)?.first()?.find()
    }
}
