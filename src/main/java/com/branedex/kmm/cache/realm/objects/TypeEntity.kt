/*
 * Realm-persisted form of a Type that fills its id and two optional strings from another Type.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Type
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.uuid.UUIDGenerator
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

public open class TypeEntity() : IsUpsertable<Type, TypeEntity>(), Type, RealmObject {

    /**
     * A random UUID is assigned on creation, so an entity never starts without a primary key.
     */
    @PrimaryKey
    override var id: String? = UUIDGenerator().randomUUID()
    override var primary: String? = null
    override var secondary: String? = null

    public constructor(type: Type) : this() {
        update(type)
    }

    override fun update(item: Type, updateId: Boolean) {
        // Null or empty source values never overwrite existing fields, and the id changes only
        // when updateId is true.
        if (!item.id.isNullOrEmpty() && updateId) {
            id = item.id
        }
        if (!item.primary.isNullOrEmpty())
            primary = item.primary
        if (!item.secondary.isNullOrEmpty())
            secondary = item.secondary
    }
}
