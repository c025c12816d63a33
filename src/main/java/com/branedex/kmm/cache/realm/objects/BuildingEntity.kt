/*
 * Realm-stored building that merges a Building item into itself. Scalar fields keep their stored
 * values when the incoming value is null or empty. Floors and modules become BuildingFloorEntity
 * and ModuleWrapperEntity rows through their factories, which get this entity's realmContext, and
 * tagNames is copied into a RealmList. Each floor converts its own spaces in turn inside
 * BuildingFloorEntity.update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class BuildingEntity() : IsUpsertable<Building, BuildingEntity>(), Building, RealmObject {

    constructor(item: Building) : this() {
        update(item)
    }

    override var accountId: String? = null
    override var city: String? = null
    override var country: String? = null
    override var currency: String? = null
    /**
     * List fields start as empty RealmLists, so readers get an empty list, not null, until an item
     * supplies one.
     */
    override var floors: RealmList<BuildingFloorEntity> = realmListOf()
    override var formattedAddress: String? = null
    override var modules: RealmList<ModuleWrapperEntity> = realmListOf()
    override var state: String? = null
    override var streetAddress: String? = null
    override var streetAddress2: String? = null
    override var tagNames: RealmList<String> = realmListOf()
    override var timezone: String? = null
    override var zipCode: String? = null
    override var isOnlySkinnyBuilding: Boolean? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var taskCount: Int? = null
    override var identifier: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Building, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.accountId.isNullOrEmpty()) accountId = item.accountId
        if (!item.city.isNullOrEmpty()) city = item.city
        if (!item.country.isNullOrEmpty()) country = item.country
        if (!item.currency.isNullOrEmpty()) currency = item.currency
        // A non-empty incoming list replaces the stored list outright and is not merged with it:
        // stored floors [A, B] with incoming [C] become [C]. A null or empty list keeps [A, B], so
        // update cannot clear floors. Null elements are dropped before conversion.
        item.floors?.let { if (it.isNotEmpty()) floors = it.filterNotNull().map { BuildingFloorEntityFactory().build(it, realmContext) }.toRealmList() }
        if (!item.formattedAddress.isNullOrEmpty()) formattedAddress = item.formattedAddress
        item.modules?.let { if (it.isNotEmpty()) modules = it.filterNotNull().map { ModuleWrapperEntityFactory().build(it, realmContext) }.toRealmList() }
        if (!item.state.isNullOrEmpty()) state = item.state
        if (!item.streetAddress.isNullOrEmpty()) streetAddress = item.streetAddress
        if (!item.streetAddress2.isNullOrEmpty()) streetAddress2 = item.streetAddress2
        // Plain strings need no factory; the same rule holds, and only a non-empty list replaces
        // the stored tags.
        item.tagNames?.let { if (it.isNotEmpty()) tagNames = it.toRealmList() }
        if (!item.timezone.isNullOrEmpty()) timezone = item.timezone
        if (!item.zipCode.isNullOrEmpty()) zipCode = item.zipCode
        // This check and the taskCount check skip only null, so false and 0 overwrite stored
        // values.
        if (item.isOnlySkinnyBuilding != null) isOnlySkinnyBuilding = item.isOnlySkinnyBuilding
        if (!item.name.isNullOrEmpty()) name = item.name
        if (item.taskCount != null) taskCount = item.taskCount
        if (!item.identifier.isNullOrEmpty()) identifier = item.identifier
    }
}
