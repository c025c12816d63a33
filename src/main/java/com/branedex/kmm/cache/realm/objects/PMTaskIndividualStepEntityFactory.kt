/*
 * Builds PMTaskIndividualStepEntity objects from step items. A stored entity is matched either by
 * plain id through getManaged or, in the three-argument build, by a compound key of step id and
 * serdyId. Either way it starts from the match or an empty entity, then attaches the realm and
 * applies the item.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.utils.IdUtils

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class PMTaskIndividualStepEntityFactory :
    InstanceFactory<PMTaskIndividualStep, PMTaskIndividualStepEntity> {
    override fun build(item: PMTaskIndividualStep, realm: Realm?) =
        (getManaged(item, realm)?.let {
            build(it)
        } ?: PMTaskIndividualStepEntity()).also {
            it.realmContext = realm
            it.update(item)
        }

    /**
     * Looks up the existing entity by its compound id and populates serdyId, which is passed
     * separately from the item.
     */
    fun build(item: PMTaskIndividualStep, realm: Realm?, serdyId: String?) : PMTaskIndividualStepEntity {
        // Matches entityId against the compound id instead of id. With a null realm no query runs
        // and an empty entity is used.
        val entity = realm?.query<PMTaskIndividualStepEntity>("entityId = $0",
            IdUtils.getCompoundId(item.id, serdyId))?.first()?.find()?.let {
                build(it)}
            ?: PMTaskIndividualStepEntity()

        return entity.also {
            it.realmContext = realm
            // Set before upsertCompoundId, which receives this value; parentId copies it.
            it.serdyId = serdyId
            it.parentId = it.serdyId
            it.upsertCompoundId(item, it.serdyId)
            it.update(item)
        }
    }


    override fun build(item: PMTaskIndividualStep): PMTaskIndividualStepEntity =
        PMTaskIndividualStepEntity(item)

    override fun getManaged(
        item: PMTaskIndividualStep,
        realm: TypedRealm?
    ): PMTaskIndividualStepEntity? =
        realm?.query<PMTaskIndividualStepEntity>("id = $0", item.id)?.first()?.find()
}
