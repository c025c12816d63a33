/*
 * Realm object for a Form that copies a Form's id, type and children in through update, which the
 * secondary constructor calls on creation.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class FormEntity() : IsUpsertable<Form, FormEntity>(), Form, RealmObject {
    constructor(form: Form) : this() {
        update(form)
    }

    override var id: String? = null
    override var type: String? = null
    override var children: RealmList<FieldsWrapperEntity> = realmListOf()

    /**
     * Merges rather than replaces: a null type or null children keeps the current value, and id
     * changes only when overwriteId is true and the incoming id is non-empty.
     */
    override fun update(item: Form, overwriteId: Boolean) {
        item.let {
            if (!it.id.isNullOrEmpty() && overwriteId) id = it.id
            if (it.type != null) type = it.type
            // A non-null children list fully replaces the existing one, wrapping each child in a
            // new FieldsWrapperEntity, so an empty incoming list clears it.
            if (it.children != null) {
                children = it.children?.map { child ->
                    FieldsWrapperEntity(child)
                }?.toRealmList() ?: realmListOf()
            }
        }
    }
}
