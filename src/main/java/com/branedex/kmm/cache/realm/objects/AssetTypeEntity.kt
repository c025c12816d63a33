/*
 * Stores an asset type as a Realm object keyed by id, holding both a category entity and a
 * separate categoryId. update merges incoming values into it.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class AssetTypeEntity() : IsUpsertable<AssetType, AssetTypeEntity>(), AssetType, RealmObject {

    constructor(item: AssetType) : this() {
        update(item)
    }

    override var category: CategoryEntity? = null
    override var categoryId: String? = null
    override var status: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: AssetType, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // Any non-null category replaces the stored one, built by CategoryEntityFactory with
        // realmContext. It is merged apart from categoryId below, so each of the two changes only
        // by what the item carries for it.
        item.category?.let { category = CategoryEntityFactory().build(it, realmContext) }
        if (!item.categoryId.isNullOrEmpty()) categoryId = item.categoryId
        if (!item.status.isNullOrEmpty()) status = item.status
        if (!item.name.isNullOrEmpty()) name = item.name
    }
}
