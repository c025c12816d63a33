/*
 * Stores a FieldsWrapper as a Realm object, copying its scalar fields and rebuilding its children
 * as FormFieldEntity rows.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FieldsWrapper
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class FieldsWrapperEntity() : IsUpsertable<FieldsWrapper, FieldsWrapperEntity>(), FieldsWrapper,
    RealmObject {

    override var id: String? = null
    override var type: String? = null
    override var children: RealmList<FormFieldEntity> = realmListOf()
    override var label: String? = null

    constructor(fieldsWrapper: FieldsWrapper) : this() {
        update(fieldsWrapper)
    }

    /**
     * Merges only non-null incoming values, so null fields on the item leave current values
     * untouched.
     */
    override fun update(item: FieldsWrapper, overwrite: Boolean) {
        // The id changes only when overwrite is true and the incoming id is non-empty.
        if (!item.id.isNullOrEmpty() && overwrite) id = item.id
        if (item.type != null) type = item.type
        // A non-null children list replaces the stored list outright; an empty one clears it.
        if (item.children != null) {
            val childrenList = item.children?.map {
                FormFieldEntity(it)
            }?.toRealmList() ?: realmListOf()
            children = childrenList
        }
        if (item.label != null) label = item.label
    }
}
