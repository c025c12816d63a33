/*
 * Stores an inspection form as a Realm object keyed by id, and copies fields from any
 * InspectionForm into it, turning each child section into an InspectionSectionEntity through its
 * factory.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.InspectionForm
import com.branedex.kmm.core.interfaces.data.common.HasSerdyId
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class InspectionFormEntity() : IsUpsertable<InspectionForm, InspectionFormEntity>(), RealmObject,
    InspectionForm, HasSerdyId {
    @PrimaryKey
    override var id: String? = null

    override var serdyId: String? = null

    override var type: String? = null

    override var children: RealmList<InspectionSectionEntity> = realmListOf()

    /**
     * Starts from default values, then copies the given form in through update.
     */
    constructor(form: InspectionForm) : this() {
        update(form)
    }

    /**
     * Only non-empty values overwrite, so a null or empty type or child list keeps what this
     * entity already holds; the id changes only when updateId is true.
     */
    override fun update(item: InspectionForm, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) {
            id = item.id
        }

        if (!item.type.isNullOrEmpty()) {
            type = item.type
        }

        if (!item.children.isNullOrEmpty()) {
            children = item.children?.map {
                // Passes this entity's current serdyId, which update itself never sets.
                InspectionSectionEntityFactory().build(it, realmContext, serdyId)
            }?.toRealmList() ?: realmListOf()
        }
    }
}
