/*
 * Creates PMTaskStepsSectionEntity objects from section items through two realm-aware paths. The
 * override build matches a stored section by serdyId. The three-argument build matches by id
 * through getManaged and then overwrites serdyId with the given value. Both bind the realm and
 * apply the item last.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class PMTaskStepsSectionEntityFactory :
    InstanceFactory<PMTaskStepsSection, PMTaskStepsSectionEntity> {
    override fun build(item: PMTaskStepsSection, realm: Realm?) =
        (realm?.query<PMTaskStepsSectionEntity>("serdyId = $0", item.serdyId)?.first()?.find()?.let {
            PMTaskStepsSectionEntity(it as PMTaskStepsSection)
        } ?: PMTaskStepsSectionEntity()).also {
            it.realmContext = realm
            it.update(item)
        }

    fun build(item: PMTaskStepsSection, realm: Realm?, serdyId: String?): PMTaskStepsSectionEntity {
        val entity = getManaged(item, realm)?.let {
            build(it)
        } ?: PMTaskStepsSectionEntity()

        return entity.also {
            it.realmContext = realm
            it.serdyId = serdyId
            it.update(item)
        }
    }

    override fun build(item: PMTaskStepsSection): PMTaskStepsSectionEntity =
        PMTaskStepsSectionEntity(item)

    override fun getManaged(
        item: PMTaskStepsSection,
        realm: TypedRealm?
    ): PMTaskStepsSectionEntity? =
        realm?.query<PMTaskStepsSectionEntity>("id = $0", item.id)?.first()?.find()
}
