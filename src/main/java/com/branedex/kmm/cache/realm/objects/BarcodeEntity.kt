/*
 * Realm-stored barcode that implements Barcode and merges an incoming Barcode into itself one
 * field at a time. The secondary constructor runs update(item) on a new instance, so it starts
 * with only the item's non-null, non-empty values and leaves the rest null.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class BarcodeEntity() : IsUpsertable<Barcode, BarcodeEntity>(), Barcode, RealmObject {

    constructor(item: Barcode) : this() {
        update(item)
    }

    override var codeType: String? = null
    override var displayType: String? = null
    override var value: String? = null
    override var isPrimary: Boolean? = null
    @PrimaryKey
    override var id: String? = null
    override var parentId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Barcode, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.codeType.isNullOrEmpty()) codeType = item.codeType
        if (!item.displayType.isNullOrEmpty()) displayType = item.displayType
        if (!item.value.isNullOrEmpty()) value = item.value
        // isPrimary is checked only for null, so an incoming false replaces a stored true.
        if (item.isPrimary != null) isPrimary = item.isPrimary
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
    }
}
