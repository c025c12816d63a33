/*
 * Maps an InspectionQuestionAns onto an InspectionQuestionAnsEntity by copying any stored match or
 * starting empty, then attaching the realm and copying the answer in. One overload matches by id;
 * the other matches by entityId and also records serdyId as the parent.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class InspectionQuestionAnsEntityFactory: InstanceFactory<InspectionQuestionAns, InspectionQuestionAnsEntity> {

    override fun build(item: InspectionQuestionAns, realm: Realm?): InspectionQuestionAnsEntity {
        return (getManaged(item, realm)?.let {
               InspectionQuestionAnsEntity(it)
            } ?: InspectionQuestionAnsEntity())
    .also {
        it.realmContext = realm
        it.update(item)
    }
    }

    fun build(item: InspectionQuestionAns, realm: Realm?, serdyId: String?):
            InspectionQuestionAnsEntity {
        // Matches on entityId rather than id; a null realm or no match falls back to an empty
        // entity.
        return (realm?.query<InspectionQuestionAnsEntity>("entityId = $0", item.entityId)?.first()
            ?.find()?.let {
                build(it)
            } ?: InspectionQuestionAnsEntity()).also {
            it.realmContext = realm
            it.serdyId = serdyId
            // serdyId is assigned first because parentId and the compound id both read it back
            // from the entity.
            it.parentId = it.serdyId
            it.upsertCompoundId(item, it.serdyId)
            it.update(item)
        }
    }

    override fun build(item: InspectionQuestionAns): InspectionQuestionAnsEntity {
        return InspectionQuestionAnsEntity(item)
    }

    override fun getManaged(item: InspectionQuestionAns, realm: TypedRealm?): InspectionQuestionAnsEntity? {
        return realm?.query<InspectionQuestionAnsEntity>("id = $0", item.id)?.first()?.find()
    }

}
