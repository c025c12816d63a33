/*
 * Holds a category as a Realm object keyed by id and merges other categories into it, copying only
 * non-null, non-empty values so that blank input never erases stored data.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Category
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.types.RealmObject

class CategoryEntity() : IsUpsertable<Category, CategoryEntity>(), Category, RealmObject {
    @io.realm.kotlin.types.annotations.PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var iconType: String? = null

    override fun update(item: Category, updateId: Boolean) {
        // The id is overwritten only on request, which lets a merge leave the primary key
        // unchanged.
        if(updateId && !item.id.isNullOrEmpty()) this.id = item.id
        if(!item.name.isNullOrEmpty()) this.name = item.name
        if(!item.iconType.isNullOrEmpty()) this.iconType = item.iconType
    }

    constructor(comment: Category) : this() {
        update(comment)
    }
}
