package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.InspectionForm
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class InspectionFormEntityFactory : InstanceFactory<InspectionForm, InspectionFormEntity> {
    /**
     * A stored row with the same id is the starting point, so update(item) only overwrites what
     * item carries.
     */
    override fun build(item: InspectionForm, realm: Realm?): InspectionFormEntity = stored(item, realm).apply { update(item) }

    override fun build(item: InspectionForm): InspectionFormEntity = InspectionFormEntity(item)

    /**
     * As build(item, realm), with serdyId (the main form the form belongs to) set before update, so
     * that the sections and their questions are built under it.
     */
    fun build(item: InspectionForm, realm: Realm?, serdyId: String?): InspectionFormEntity =
        stored(item, realm).apply {
            this.serdyId = serdyId
            update(item)
        }

    /** The stored row with item's id (or a new entity), tied to realm. */
    private fun stored(item: InspectionForm, realm: Realm?): InspectionFormEntity =
        ((getManaged(item, realm)?.let { build(it) }) ?: InspectionFormEntity()).apply { realmContext = realm }

    override fun getManaged(item: InspectionForm, realm: TypedRealm?): InspectionFormEntity? =
        realm?.query<InspectionFormEntity>("id = $0", item.id)?.first()?.find()
}
