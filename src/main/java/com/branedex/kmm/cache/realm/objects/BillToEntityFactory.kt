package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

/**
 * Maps a BillToModel to a BillToEntity. The stored row is matched on id alone, so models sharing
 * an id update the same entity.
 */
class BillToEntityFactory : InstanceFactory<BillToModel, BillToEntity> {
    // Copy of the stored entity if one exists, else an empty one, then updated from the item
    override fun build(item: BillToModel, realm: Realm?): BillToEntity =
        (getManaged(item, realm)?.let { build(it) } ?: BillToEntity())
            .apply {
                this.realmContext = realm
                this.update(item)
            }

    override fun build(item: BillToModel): BillToEntity {
        return BillToEntity(item)
    }

    /**
     * Returns null when realm is null or no row has this id. If ids repeat, first() keeps only one
     * row.
     */
    override fun getManaged(item: BillToModel, realm: TypedRealm?): BillToEntity? {
        return realm?.query(BillToEntity::class, "id = \$0", item.id)?.first()?.find()
    }
}
