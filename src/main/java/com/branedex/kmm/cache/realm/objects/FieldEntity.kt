/*
 * Realm-stored field definition that merges a Field item into itself, skips null or empty values,
 * and holds its validation rule as a ValidationRuleEntity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Field
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FieldEntity() : IsUpsertable<Field, FieldEntity>(), Field, RealmObject {

    constructor(item: Field) : this() {
        update(item)
    }

    override var dataType: String? = null
    override var displayName: String? = null
    override var validationRule: ValidationRuleEntity? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Field, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.dataType.isNullOrEmpty()) dataType = item.dataType
        if (!item.displayName.isNullOrEmpty()) displayName = item.displayName
        // A non-null validationRule is converted through ValidationRuleEntityFactory with this
        // entity's realmContext. A null one keeps the stored rule, so update cannot remove it.
        item.validationRule?.let { validationRule = ValidationRuleEntityFactory().build(it, realmContext) }
        if (!item.name.isNullOrEmpty()) name = item.name
    }
}
