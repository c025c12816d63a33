/*
 * Realm-stored link between a building and a labor rate, keyed by its own id; the item constructor
 * copies values in through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BuildingLaborRate
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class BuildingLaborRateEntity() : IsUpsertable<BuildingLaborRate, BuildingLaborRateEntity>(), BuildingLaborRate, RealmObject {

    constructor(item: BuildingLaborRate) : this() {
        update(item)
    }

    override var laborRateId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var buildingId: String? = null

    /**
     * Null or empty ids on item are skipped, so the stored laborRateId and buildingId survive a
     * partial update; id itself is written only when updateId is true.
     */
    override fun update(item: BuildingLaborRate, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.laborRateId.isNullOrEmpty()) laborRateId = item.laborRateId
        if (!item.buildingId.isNullOrEmpty()) buildingId = item.buildingId
    }
}
