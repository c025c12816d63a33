/*
 * Realm-stored building count that merges a BuildingCounts item into itself, skips null or empty
 * values, and holds the nested building as a BuildingEntity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class BuildingCountsEntity() : IsUpsertable<BuildingCounts, BuildingCountsEntity>(), BuildingCounts, RealmObject {

    constructor(item: BuildingCounts) : this() {
        update(item)
    }

    override var building: BuildingEntity? = null
    override var count: Int? = null
    override var moduleType: String? = null
    override var buildingId: String? = null
    @PrimaryKey
    override var id: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: BuildingCounts, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // The nested building is rebuilt through BuildingEntityFactory with this entity's
        // realmContext, because the field must hold a BuildingEntity; a null building keeps the
        // stored reference.
        item.building?.let { building = BuildingEntityFactory().build(it, realmContext) }
        // Only null is skipped here, so a count of 0 overwrites a stored count.
        if (item.count != null) count = item.count
        if (!item.moduleType.isNullOrEmpty()) moduleType = item.moduleType
        if (!item.buildingId.isNullOrEmpty()) buildingId = item.buildingId
    }
}
