/*
 * Turns a MobileAssignees value into a MobileAssigneesEntity. When a realm is given, it starts
 * from the entity already stored under the same id and merges the new values onto it.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class MobileAssigneesEntityFactory :
    InstanceFactory<MobileAssignees, MobileAssigneesEntity> {

    // Starts from an unmanaged copy of the stored entity, if any, then applies the item's values.
    override fun build(item: MobileAssignees, realm: Realm?) =
        (getManaged(
            item, realm
        )?.let { build(it) } ?: MobileAssigneesEntity())
            .apply { realmContext = realm }
            .apply { update(item) }

    override fun build(item: MobileAssignees) = MobileAssigneesEntity(item)

    /**
     * Looks up by id as a bound argument and takes the first match. A null realm or no match gives
     * null, so the two-argument build starts from a fresh entity.
     */
    override fun getManaged(item: MobileAssignees, realm: TypedRealm?): MobileAssigneesEntity? =
        realm?.query<MobileAssigneesEntity>("id = $0", item.id)?.first()?.find()
}
