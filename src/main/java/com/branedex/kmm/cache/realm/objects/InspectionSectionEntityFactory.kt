package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.InspectionSection
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class InspectionSectionEntityFactory : InstanceFactory<InspectionSection, InspectionSectionEntity> {
    /**
     * A stored row with the same id is the starting point, so update(item) only overwrites what
     * item carries.
     */
    override fun build(item: InspectionSection, realm: Realm?): InspectionSectionEntity = stored(item, realm).apply { update(item) }

    override fun build(item: InspectionSection): InspectionSectionEntity = InspectionSectionEntity(item)

    /**
     * As build(item, realm), with serdyId (the form the section belongs to) set before update, so
     * that the questions are built under it (their entityId is the question id and serdyId).
     */
    fun build(item: InspectionSection, realm: Realm?, serdyId: String?): InspectionSectionEntity =
        stored(item, realm).apply {
            this.serdyId = serdyId
            update(item)
        }

    /** The stored row with item's id (or a new entity), tied to realm. */
    private fun stored(item: InspectionSection, realm: Realm?): InspectionSectionEntity =
        ((getManaged(item, realm)?.let { build(it) }) ?: InspectionSectionEntity()).apply { realmContext = realm }

    override fun getManaged(item: InspectionSection, realm: TypedRealm?): InspectionSectionEntity? =
        realm?.query<InspectionSectionEntity>("id = $0", item.id)?.first()?.find()
}
