/*
 * Realm-persisted material category keyed by id that is itself a MaterialCategory and can be
 * filled from any other one. Its update merges a source into the entity field by field, leaving a
 * stored value unchanged when the source's value is null or empty.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MaterialCategoryEntity() : IsUpsertable<MaterialCategory, MaterialCategoryEntity>(), RealmObject,
    MaterialCategory {

    @PrimaryKey
    override var id: String? = null

    override var name: String? = null

    /**
     * Fills the fresh entity through the inherited single-argument update.
     */
    constructor(materialCategory: MaterialCategory) : this() {
        update(materialCategory)
    }

    // The primary key is only copied when explicitly requested; empty values never overwrite existing ones.
    override fun update(item: MaterialCategory, updatePrimaryKey: Boolean) {
        if (updatePrimaryKey) {
            if (!item.id.isNullOrEmpty()) {
                id = item.id
            }
        }
        if (!item.name.isNullOrEmpty()) {
            name = item.name
        }
    }
}
