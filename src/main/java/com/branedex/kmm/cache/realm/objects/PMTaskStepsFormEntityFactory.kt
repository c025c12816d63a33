package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTaskStepsForm
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class PMTaskStepsFormEntityFactory : InstanceFactory<PMTaskStepsForm, PMTaskStepsFormEntity> {
    /**
     * A stored row with the same id is the starting point, so update(item) only overwrites what
     * item carries.
     */
    override fun build(item: PMTaskStepsForm, realm: Realm?): PMTaskStepsFormEntity = stored(item, realm).apply { update(item) }

    override fun build(item: PMTaskStepsForm): PMTaskStepsFormEntity = PMTaskStepsFormEntity(item)

    /**
     * As build(item, realm), with serdyId (the steps container the form belongs to) set before update,
     * so that the sections and their steps are built under it.
     */
    fun build(item: PMTaskStepsForm, realm: Realm?, serdyId: String?): PMTaskStepsFormEntity =
        stored(item, realm).apply {
            this.serdyId = serdyId
            update(item)
        }

    /** The stored row with item's id (or a new entity), tied to realm. */
    private fun stored(item: PMTaskStepsForm, realm: Realm?): PMTaskStepsFormEntity =
        ((getManaged(item, realm)?.let { build(it) }) ?: PMTaskStepsFormEntity()).apply { realmContext = realm }

    override fun getManaged(item: PMTaskStepsForm, realm: TypedRealm?): PMTaskStepsFormEntity? =
        realm?.query<PMTaskStepsFormEntity>("id = $0", item.id)?.first()?.find()
}
