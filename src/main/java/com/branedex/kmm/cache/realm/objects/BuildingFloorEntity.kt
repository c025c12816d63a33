/*
 * Realm-stored floor that merges a BuildingFloor item into itself. Common areas and suites become
 * SpaceEntity rows through SpaceEntityFactory, which gets this entity's realmContext. Scalar
 * fields keep their stored values when the incoming value is null or empty.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class BuildingFloorEntity() : IsUpsertable<BuildingFloor, BuildingFloorEntity>(), BuildingFloor, RealmObject {

    constructor(item: BuildingFloor) : this() {
        update(item)
    }

    override var commonAreas: RealmList<SpaceEntity> = realmListOf()
    override var order: Int? = null
    override var suites: RealmList<SpaceEntity> = realmListOf()
    override var buildingId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: BuildingFloor, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // Each non-empty incoming list replaces the stored one. Three incoming spaces with one
        // null entry give two SpaceEntity rows, and an empty list leaves the stored spaces as they
        // are.
        item.commonAreas?.let { if (it.isNotEmpty()) commonAreas = it.filterNotNull().map { SpaceEntityFactory().build(it, realmContext) }.toRealmList() }
        // order is checked only for null, so an incoming 0 is written.
        if (item.order != null) order = item.order
        item.suites?.let { if (it.isNotEmpty()) suites = it.filterNotNull().map { SpaceEntityFactory().build(it, realmContext) }.toRealmList() }
        if (!item.buildingId.isNullOrEmpty()) buildingId = item.buildingId
        if (!item.name.isNullOrEmpty()) name = item.name
    }
}
