/*
 * Maps Space items onto SpaceEntity objects for the Realm cache. Build with a realm starts from
 * the stored row matching the item's id, then calls update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class SpaceEntityFactory : InstanceFactory<Space, SpaceEntity> {
    override fun build(item: Space, realm: Realm?): SpaceEntity {
        return ((getManaged(item, realm)?.let { build(it) }) ?: SpaceEntity()).apply {
            this.realmContext = realm
            this.update(item)
        }
    }
    override fun build(item: Space): SpaceEntity  = SpaceEntity(item)
    /**
     * Returns null when realm is null or no SpaceEntity has that id. first() takes a single match
     * if several share it.
     */
    override fun getManaged(item: Space, realm: TypedRealm?): SpaceEntity? =
        realm?.query<SpaceEntity>("id = $0", item.id)?.first()?.find()
}
