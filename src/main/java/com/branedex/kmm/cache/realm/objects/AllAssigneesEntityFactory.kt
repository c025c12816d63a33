/*
 * Produces an AllAssigneesEntity for an AllAssignees item; build with a realm seeds it from the
 * stored entity matching the item's id, or from an empty one, and then sets realmContext and calls
 * update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AllAssignees
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class AllAssigneesEntityFactory : InstanceFactory<AllAssignees, AllAssigneesEntity> {

    override fun build(
        item: AllAssignees,
        realm: Realm?
    ): AllAssigneesEntity {
        return (getManaged(item, realm)?.let { build(it as AllAssignees) }
            ?: AllAssigneesEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: AllAssignees): AllAssigneesEntity {
        return AllAssigneesEntity(item)
    }

    /**
     * A null realm short-circuits to null; otherwise the id query yields the first match or null.
     */
    override fun getManaged(item: AllAssignees, realm: TypedRealm?): AllAssigneesEntity? {
        return if (realm == null) {
            null
        } else realm.query(AllAssigneesEntity::class, "id = $0", item.id)?.first()?.find()
    }
}
