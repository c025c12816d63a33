/*
 * A Realm-stored bill-to record that merges in only the non-empty fields of another BillToModel,
 * so blank values never erase stored ones.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class BillToEntity() : BillToModel, RealmObject, IsUpsertable<BillToModel, BillToEntity>() {
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var organizationType: String? = null

    constructor(model: BillToModel) : this() {
        update(model)
    }

    override fun update(item: BillToModel, overwriteId: Boolean) {
        item.apply {
            // The id changes only when overwriteId is true and the source id is non-empty, which
            // keeps the primary key fixed during ordinary merges.
            if (overwriteId && !id.isNullOrEmpty())
                this@BillToEntity.id = id.toString()
            if (!name.isNullOrEmpty())
                this@BillToEntity.name = name
            if (!organizationType.isNullOrEmpty())
                this@BillToEntity.organizationType = organizationType
        }
    }
}
