/*
 * Realm-stored floor of a space, keyed by id, with a display order and an active flag; the item
 * constructor fills it through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.SpaceFloor
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class SpaceFloorEntity() : IsUpsertable<SpaceFloor, SpaceFloorEntity>(), SpaceFloor, RealmObject {

    constructor(item: SpaceFloor) : this() {
        update(item)
    }

    override var order: Int? = null
    override var isActive: Boolean? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null

    /**
     * order and isActive are checked only for null, so order 0 or isActive false on item overwrite
     * the stored values; name is skipped when empty.
     */
    override fun update(item: SpaceFloor, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (item.order != null) order = item.order
        if (item.isActive != null) isActive = item.isActive
        if (!item.name.isNullOrEmpty()) name = item.name
    }
}
