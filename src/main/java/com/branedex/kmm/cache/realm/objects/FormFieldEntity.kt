/*
 * Realm-stored form field that merges a FormField item into itself. String fields keep their
 * stored values when the incoming value is null or empty. customControls is copied into a
 * RealmList, and meta is converted to a MetaEntity through MetaEntityFactory with this entity's
 * realmContext.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FormFieldEntity() : IsUpsertable<FormField, FormFieldEntity>(), FormField, RealmObject {

    constructor(item: FormField) : this() {
        update(item)
    }

    override var customControls: RealmList<String> = realmListOf()
    override var fieldId: String? = null
    override var fieldType: String? = null
    override var meta: MetaEntity? = null
    override var value: String? = null
    @PrimaryKey
    override var id: String? = null
    override var type: String? = null
    override var label: String? = null
    override var auxId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: FormField, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // A non-empty customControls list replaces the stored list; a null or empty list keeps it,
        // so update cannot clear the controls.
        item.customControls?.let { if (it.isNotEmpty()) customControls = it.toRealmList() }
        if (!item.fieldId.isNullOrEmpty()) fieldId = item.fieldId
        if (!item.fieldType.isNullOrEmpty()) fieldType = item.fieldType
        // A null meta keeps the stored MetaEntity; otherwise the factory's result is assigned.
        item.meta?.let { meta = MetaEntityFactory().build(it, realmContext) }
        // An empty value keeps the stored value, so update cannot blank a field's value.
        if (!item.value.isNullOrEmpty()) value = item.value
        if (!item.type.isNullOrEmpty()) type = item.type
        if (!item.label.isNullOrEmpty()) label = item.label
        if (!item.auxId.isNullOrEmpty()) auxId = item.auxId
    }
}
