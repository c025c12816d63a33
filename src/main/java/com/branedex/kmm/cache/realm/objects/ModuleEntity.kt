/*
 * Realm-stored form of a Module, keyed by id. Both the copying constructor and later upserts go
 * through update, so they share one merge rule.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Module
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ModuleEntity() : IsUpsertable<Module, ModuleEntity>(), Module, RealmObject {

    constructor(module: Module) : this() {
        update(module)
    }

    @PrimaryKey
    override var id: String? = null
    override var parentId: String? = null
    override var name: String? = null

    /**
     * Null or empty fields in item never overwrite stored ones, so a partial Module only fills
     * what it carries. The id changes only when updateId is true.
     */
    override fun update(item: Module, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
    }
}
