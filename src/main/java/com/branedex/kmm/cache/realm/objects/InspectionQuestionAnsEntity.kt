package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.common.UpsertCompoundId
import com.branedex.kmm.utils.IdUtils
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class InspectionQuestionAnsEntity() : IsUpsertable<InspectionQuestionAns, InspectionQuestionAnsEntity>(), InspectionQuestionAns, RealmObject, UpsertCompoundId<InspectionQuestionAns> {

    constructor(item: InspectionQuestionAns) : this() {
        update(item)
    }

    override var meta: MetaDataEntity? = null
    override var linked: LinkedEntity? = null
    override var label: String? = null
    override var fieldType: String? = null
    override var fieldValue: RealmList<String> = realmListOf()
    override var notes: String? = null
    override var followUpQuestionList: RealmList<FollowUpInspectionQuestionAnsMapEntity> = realmListOf()
    override var customControls: RealmList<String> = realmListOf()
    override var type: String? = null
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
    override fun upsertCompoundId(obj: InspectionQuestionAns, compoundId: String?) {
        entityId = IdUtils.getCompoundId(obj.id, compoundId)
    }

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set; an entityId already set (the factory's compound id) is kept.
     */
    override fun update(item: InspectionQuestionAns, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        item.meta?.let { meta = MetaDataEntityFactory().build(it, realmContext) }
        item.linked?.let { linked = LinkedEntity(it) }
        if (!item.label.isNullOrEmpty()) label = item.label
        if (!item.fieldType.isNullOrEmpty()) fieldType = item.fieldType
        item.fieldValue?.let { if (it.isNotEmpty()) fieldValue = it.toRealmList() }
        if (!item.notes.isNullOrEmpty()) notes = item.notes
        item.followUpQuestionList?.let { if (it.isNotEmpty()) followUpQuestionList = it.filterNotNull().map { FollowUpInspectionQuestionAnsMapEntity(it) }.toRealmList() }
        item.customControls?.let { if (it.isNotEmpty()) customControls = it.toRealmList() }
        if (!item.type.isNullOrEmpty()) type = item.type
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        if (entityId.isNullOrEmpty() && !item.entityId.isNullOrEmpty()) entityId = item.entityId
    }
}
