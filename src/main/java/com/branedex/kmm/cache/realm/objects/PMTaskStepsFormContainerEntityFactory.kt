/*
 * Converts a PMTaskStepsFormContainer into its Realm entity. The realm-aware build finds a stored
 * container with the same id, builds a new entity from it or starts empty, then binds the realm
 * and applies the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class PMTaskStepsFormContainerEntityFactory :
    InstanceFactory<PMTaskStepsFormContainer, PMTaskStepsFormContainerEntity> {
    /**
     * A null realm skips the lookup, leaving an empty entity filled only from item.
     */
    override fun build(item: PMTaskStepsFormContainer, realm: Realm?) =
        (getManaged(item, realm)?.let {
            build(it)
        } ?: PMTaskStepsFormContainerEntity()).also {
            it.realmContext = realm
            it.update(item)
        }

    override fun build(item: PMTaskStepsFormContainer): PMTaskStepsFormContainerEntity =
        PMTaskStepsFormContainerEntity(item)

    override fun getManaged(
        item: PMTaskStepsFormContainer,
        realm: TypedRealm?
    ): PMTaskStepsFormContainerEntity? =
        realm?.query<PMTaskStepsFormContainerEntity>("id = $0", item.id)?.first()?.find()
}
