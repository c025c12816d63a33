/*
 * Realm-stored asset filter entry that merges a FilterAsset item into itself. Each string field is
 * replaced only by a non-empty incoming value.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.filter.FilterAsset
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FilterAssetEntity() : IsUpsertable<FilterAsset, FilterAssetEntity>(), FilterAsset, RealmObject {

    constructor(item: FilterAsset) : this() {
        update(item)
    }

    override var assetId: String? = null
    override var categoryId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var filterTypeName: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: FilterAsset, updateId: Boolean) {
        // An item with an empty id leaves the primary key as it was, even when updateId is set.
        // For example, merging an item that carries only a name changes name and keeps the stored
        // id.
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.assetId.isNullOrEmpty()) assetId = item.assetId
        if (!item.categoryId.isNullOrEmpty()) categoryId = item.categoryId
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.filterTypeName.isNullOrEmpty()) filterTypeName = item.filterTypeName
    }
}
