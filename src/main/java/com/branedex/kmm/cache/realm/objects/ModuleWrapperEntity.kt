/*
 * Realm-stored copy of a ModuleWrapper, keyed by id and filled from any ModuleWrapper through
 * update, which the one-argument constructor calls.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.ModuleWrapper
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ModuleWrapperEntity: IsUpsertable<ModuleWrapper, ModuleWrapperEntity>, RealmObject, ModuleWrapper {

    constructor(wrapper: ModuleWrapper) : this() {
        update(wrapper)
    }

    constructor() {}

    @PrimaryKey
    open override var id: String? = null

    open override var parentId: String? = null

    open override var module: ModuleEntity? = null

    override fun update(item: ModuleWrapper, updateId: Boolean) {
        if (updateId) {
            // Runs only for a non-empty incoming id and then prefers the module's id, so wrapper
            // id "a" with module id "b" stores "b".
            if (!item.id.isNullOrEmpty()) item.module?.id.let { id = it ?: item.id }
        }
                // A null incoming parentId keeps the stored one.
                if(item.parentId != null) {
                    parentId = item.parentId
                }

        if (item.module != null) {
            module = ModuleEntityFactory().build(item.module!!, realmContext)
        }

    }


}
