/*
 * Stores an inspection main form in Realm, merging values from any InspectionMainForm; the
 * secondary constructor fills a new entity through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class InspectionMainFormEntity() : IsUpsertable<InspectionMainForm, InspectionMainFormEntity>(), InspectionMainForm, RealmObject {

    @PrimaryKey
    override var id: String? = null
    override var updatedAt: String? = null
    override var form: InspectionFormEntity? = null
    override var type: String? = null
    override var fieldCount: Int? = null
    override var fieldValueCount: Int? = null

    constructor(inspectionMainForm: InspectionMainForm) : this() {
        update(inspectionMainForm)
    }
    
    override fun update(item: InspectionMainForm, synced: Boolean) {

        // The id is taken only when it is non-empty and synced is true; otherwise it stays as
        // before, which is null on a new entity.
        item.id?.run {
            if (isNotEmpty() && synced) {
                this@InspectionMainFormEntity.id = item.id
            }
        }
        // Empty strings are skipped like nulls, so they never erase a stored value; type follows
        // the same rule.
        item.updatedAt?.run {
            if (isNotEmpty()) {
                this@InspectionMainFormEntity.updatedAt = item.updatedAt
            }
        }
        item.form?.run {
            // The form is rebuilt through the factory, which gets the incoming item's id even when
            // that id was not copied above.
            this@InspectionMainFormEntity.form = InspectionFormEntityFactory().build(this, realmContext, item.id)
        }
        item.type?.run {
            if (isNotEmpty()) {
                this@InspectionMainFormEntity.type = item.type
            }
        }
        // Counts are copied whenever non-null, so a zero overwrites a stored count.
        item.fieldCount?.run {
            this@InspectionMainFormEntity.fieldCount = item.fieldCount
        }
        item.fieldValueCount?.run {
            this@InspectionMainFormEntity.fieldValueCount = item.fieldValueCount
        }
    }
}
