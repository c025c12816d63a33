/*
 * Creates SpaceFloorEntity objects from SpaceFloor items. It starts from the realm's stored row
 * with the same id if present, or else from an empty entity, then sets realmContext and calls
 * update with the item.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.SpaceFloor
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class SpaceFloorEntityFactory : InstanceFactory<SpaceFloor, SpaceFloorEntity> {
    override fun build(item: SpaceFloor, realm: Realm?): SpaceFloorEntity {
        return ((getManaged(item, realm)?.let { build(it) }) ?: SpaceFloorEntity()).apply {
            this.realmContext = realm
            this.update(item)
        }
    }
    /**
     * Used both for plain conversion and to wrap a managed match found by getManaged.
     */
    override fun build(item: SpaceFloor): SpaceFloorEntity  = SpaceFloorEntity(item)
    override fun getManaged(item: SpaceFloor, realm: TypedRealm?): SpaceFloorEntity? =
        realm?.query<SpaceFloorEntity>("id = $0", item.id)?.first()?.find()
}
