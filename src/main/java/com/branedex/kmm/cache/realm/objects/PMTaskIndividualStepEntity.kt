/*
 * Realm-stored single step of a PM task form, keyed by id, with entityId as its key under the
 * form. The item constructor merges values in through update, while upsertCompoundId sets entityId
 * from the step id and the form's serdyId.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.common.UpsertCompoundId
import com.branedex.kmm.utils.IdUtils
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class PMTaskIndividualStepEntity() : IsUpsertable<PMTaskIndividualStep, PMTaskIndividualStepEntity>(), PMTaskIndividualStep, RealmObject, UpsertCompoundId<PMTaskIndividualStep> {

    constructor(item: PMTaskIndividualStep) : this() {
        update(item)
    }

    override var type: String? = null
    override var label: String? = null
    override var value: String? = null
    override var fieldType: String? = null
    override var meta: MetaDataEntity? = null
    @PrimaryKey
    override var id: String? = null
    override var parentId: String? = null
    override var entityId: String? = null

    /**
     * The serdyId of the form this item was stored under; the factory sets it.
     */
    var serdyId: String? = null

    /**
     * The stored key of an item under its form: IdUtils.getCompoundId(item id, form serdyId).
     */
    override fun upsertCompoundId(obj: PMTaskIndividualStep, compoundId: String?) {
        entityId = IdUtils.getCompoundId(obj.id, compoundId)
    }

    /**
     * Strings are merged only when non-empty and meta only when non-null, so a partial step keeps
     * its stored values; id changes only when updateId is true.
     */
    override fun update(item: PMTaskIndividualStep, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.type.isNullOrEmpty()) type = item.type
        if (!item.label.isNullOrEmpty()) label = item.label
        if (!item.value.isNullOrEmpty()) value = item.value
        if (!item.fieldType.isNullOrEmpty()) fieldType = item.fieldType
        // The nested meta entity is built against this entity's realmContext.
        item.meta?.let { meta = MetaDataEntityFactory().build(it, realmContext) }
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        // A non-empty item.entityId replaces any entityId already set, including one written by
        // upsertCompoundId, so when update runs after upsertCompoundId the item's value wins.
        if (!item.entityId.isNullOrEmpty()) entityId = item.entityId
    }
}
