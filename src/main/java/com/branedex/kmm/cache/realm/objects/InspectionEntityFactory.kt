/*
 * Builds InspectionEntity objects from Inspection values: when a realm is given, the stored entity
 * with the same id seeds a new entity, otherwise a fresh one is used, and then the item's values
 * are applied through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class InspectionEntityFactory : InstanceFactory<Inspection, InspectionEntity> {
    override fun build(
        item: Inspection,
        realm: Realm?,
    ): InspectionEntity =
        (
            getManaged(item, realm)
                ?.let {
                    // The managed entity goes back through the one-argument build, so a new
                    // InspectionEntity is made from it instead of the managed object being
                    // returned.
                    build(
                        it,
                    )
                }
                ?: InspectionEntity()
        )
            .also { it.realmContext = realm }
            .also { it.update(item) }

    override fun build(item: Inspection): InspectionEntity = InspectionEntity(item)

    /**
     * Yields null when realm is null or no entity has item.id; with several matches only the first
     * is returned.
     */
    override fun getManaged(
        item: Inspection,
        realm: TypedRealm?,
    ): InspectionEntity? =
        realm
            ?.query<InspectionEntity>("id = $0", item.id)
            ?.first()
            ?.find()
}
