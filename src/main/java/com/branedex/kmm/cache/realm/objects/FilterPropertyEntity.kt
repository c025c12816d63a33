/*
 * Stores a FilterProperty as a Realm object keyed by its id, and merges incoming FilterProperty
 * values into it through update, so empty incoming fields leave stored values untouched.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.filter.FilterProperty
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class FilterPropertyEntity : IsUpsertable<FilterProperty, FilterPropertyEntity>, RealmObject, FilterProperty {

    /**
     * Realm needs a no-argument constructor to create instances when reading.
     */
    constructor() {

    }

    constructor(filterProperty: FilterProperty) {
        // Calls the inherited one-argument update overload, so whether the id is copied depends on
        // its default.
        update(filterProperty)
    }

    @PrimaryKey
    override var id: String? = null

    override var name: String? = null

    override var propertyId: String? = null

    override var filterTypeName: String? = null

    // Copies only non-empty values; the id is taken over only when updateId is set.
    override fun update(item: FilterProperty, updateId: Boolean) {
        // For example, with updateId false and an item id of "a", this id stays as it was, even if
        // null.
        if (updateId && !item.id.isNullOrEmpty()) {
            this.id = item.id
        }
        if (!item.name.isNullOrEmpty()) {
            this.name = item.name
        }
        if (!item.propertyId.isNullOrEmpty()) {
            this.propertyId = item.propertyId
        }
        if (!item.filterTypeName.isNullOrEmpty()) {
            this.filterTypeName = item.filterTypeName
        }
    }
}
