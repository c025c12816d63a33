/*
 * Realm-stored group of follow-up inspection answers, merged from a
 * FollowUpInspectionQuestionAnsMap item. The answers are held as InspectionQuestionAnsEntity rows,
 * built through InspectionQuestionAnsEntityFactory with this entity's realmContext. Scalar fields
 * keep their stored values when the incoming value is null or empty.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FollowUpInspectionQuestionAnsMap
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FollowUpInspectionQuestionAnsMapEntity() : IsUpsertable<FollowUpInspectionQuestionAnsMap, FollowUpInspectionQuestionAnsMapEntity>(), FollowUpInspectionQuestionAnsMap, RealmObject {

    constructor(item: FollowUpInspectionQuestionAnsMap) : this() {
        update(item)
    }

    override var followUpInspectionQuestionAnsList: RealmList<InspectionQuestionAnsEntity> = realmListOf()
    override var followUpInspectionQuestionAnsName: String? = null
    @PrimaryKey
    override var id: String? = null
    override var parentId: String? = null
    /**
     * entityId and parentId are separate references, and update copies each one independently.
     */
    override var entityId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: FollowUpInspectionQuestionAnsMap, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // A non-empty answer list replaces the stored list and is not appended to it: stored [q1,
        // q2] with incoming [q3, null] becomes [q3]. A null or empty incoming list keeps [q1, q2].
        item.followUpInspectionQuestionAnsList?.let { if (it.isNotEmpty()) followUpInspectionQuestionAnsList = it.filterNotNull().map { InspectionQuestionAnsEntityFactory().build(it, realmContext) }.toRealmList() }
        if (!item.followUpInspectionQuestionAnsName.isNullOrEmpty()) followUpInspectionQuestionAnsName = item.followUpInspectionQuestionAnsName
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        if (!item.entityId.isNullOrEmpty()) entityId = item.entityId
    }
}
