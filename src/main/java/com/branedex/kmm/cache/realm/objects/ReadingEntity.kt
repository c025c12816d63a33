/*
 * Stores a reading as a Realm object keyed by id, together with its field, the person who last
 * updated it and plain values, and merges any incoming Reading through update. The nested field
 * and updatedBy are rebuilt by their factories with realmContext whenever present.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ReadingEntity() : IsUpsertable<Reading, ReadingEntity>(), Reading, RealmObject {

    constructor(item: Reading) : this() {
        update(item)
    }

    override var field: FieldEntity? = null
    override var fieldId: String? = null
    override var fieldName: String? = null
    override var dataType: String? = null
    override var value: Double? = null
    override var objectId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var createdAt: String? = null
    override var updatedAt: String? = null
    override var updatedBy: SimplePersonEntity? = null
    override var parentId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Reading, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // fieldId and fieldName are merged on their own below, so an item that carries only
        // fieldId leaves the stored field entity unchanged.
        item.field?.let { field = FieldEntityFactory().build(it, realmContext) }
        if (!item.fieldId.isNullOrEmpty()) fieldId = item.fieldId
        if (!item.fieldName.isNullOrEmpty()) fieldName = item.fieldName
        if (!item.dataType.isNullOrEmpty()) dataType = item.dataType
        // Value is checked for null only, so 0.0 counts as a real reading and overwrites: stored
        // 12.5 with incoming 0.0 becomes 0.0.
        if (item.value != null) value = item.value
        if (!item.objectId.isNullOrEmpty()) objectId = item.objectId
        if (!item.createdAt.isNullOrEmpty()) createdAt = item.createdAt
        if (!item.updatedAt.isNullOrEmpty()) updatedAt = item.updatedAt
        item.updatedBy?.let { updatedBy = SimplePersonEntityFactory().build(it, realmContext) }
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
    }
}
