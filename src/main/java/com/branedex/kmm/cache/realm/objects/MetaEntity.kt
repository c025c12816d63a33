/*
 * Persists a custom field's meta settings as a Realm object keyed by id, merged from any Meta
 * through update, which the copy constructor also runs. customFieldDataType is the stored source
 * of the derived formFieldType, so changing it changes the reported field type. Validation rules
 * are a nested entity rebuilt by their factory.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.Meta
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MetaEntity() : IsUpsertable<Meta, MetaEntity>(), Meta, RealmObject {

    constructor(item: Meta) : this() {
        update(item)
    }

    override var requirement: Boolean? = null
    override var accountingRelated: Boolean? = null
    /**
     * Named private, which Kotlin allows because private is a modifier keyword and not a hard
     * keyword.
     */
    override var private: Boolean? = null
    override var customFieldDataType: String? = null
    override var placeholderText: String? = null
    override var customFieldId: String? = null
    override var validationRules: FieldValidationRulesEntity? = null
    @PrimaryKey
    override var id: String? = null
    override var auxId: String? = null

    /**
     * Not stored: derived from customFieldDataType, as the network model does.
     */
    override val formFieldType: FormFieldType
        get() = FormFieldType.getByName(customFieldDataType)

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Meta, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (item.requirement != null) requirement = item.requirement
        if (item.accountingRelated != null) accountingRelated = item.accountingRelated
        if (item.private != null) private = item.private
        // An empty customFieldDataType never overwrites, so formFieldType keeps resolving from the
        // last non-empty type.
        if (!item.customFieldDataType.isNullOrEmpty()) customFieldDataType = item.customFieldDataType
        if (!item.placeholderText.isNullOrEmpty()) placeholderText = item.placeholderText
        if (!item.customFieldId.isNullOrEmpty()) customFieldId = item.customFieldId
        // A null validationRules keeps the stored rules. A non-null one replaces them with the
        // factory-built entity.
        item.validationRules?.let { validationRules = FieldValidationRulesEntityFactory().build(it, realmContext) }
        if (!item.auxId.isNullOrEmpty()) auxId = item.auxId
    }
}
