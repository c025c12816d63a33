/*
 * Stores metadata flags and two response lists as a Realm object keyed by id. Update merges
 * incoming MetaData: flags change whenever they are non-null, and each response list is swapped in
 * whole when it is non-empty.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MetaData
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MetaDataEntity() : IsUpsertable<MetaData, MetaDataEntity>(), MetaData, RealmObject {

    constructor(item: MetaData) : this() {
        update(item)
    }

    override var requirePhoto: Boolean? = null
    override var requireWorkOrder: Boolean? = null
    override var allowNA: Boolean? = null
    override var required: Boolean? = null
    override var requirePhotoResponses: RealmList<String> = realmListOf()
    override var requireWorkOrderResponses: RealmList<String> = realmListOf()
    @PrimaryKey
    override var id: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: MetaData, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // Only null leaves a flag alone. False is written, so item.allowNA = false turns a stored
        // true into false.
        if (item.requirePhoto != null) requirePhoto = item.requirePhoto
        if (item.requireWorkOrder != null) requireWorkOrder = item.requireWorkOrder
        if (item.allowNA != null) allowNA = item.allowNA
        if (item.required != null) required = item.required
        // An empty incoming list cannot clear the stored responses. A non-empty one replaces them
        // rather than adding to them.
        item.requirePhotoResponses?.let { if (it.isNotEmpty()) requirePhotoResponses = it.toRealmList() }
        item.requireWorkOrderResponses?.let { if (it.isNotEmpty()) requireWorkOrderResponses = it.toRealmList() }
    }
}
