/*
 * Maps an InspectionMainForm onto an InspectionMainFormEntity by reusing the entity stored under
 * the same id when a realm is given, or starting empty, then attaching the realm and copying the
 * form's values in.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class InspectionMainFormEntityFactory: InstanceFactory<InspectionMainForm, InspectionMainFormEntity> {

    override fun build(item: InspectionMainForm, realm: Realm?): InspectionMainFormEntity {
        return (getManaged(item, realm)?.let {
            build(it)
        } ?: InspectionMainFormEntity())
    .also {
        it.realmContext = realm
        it.update(item)
    }
    }

    override fun build(item: InspectionMainForm): InspectionMainFormEntity {
        return InspectionMainFormEntity(item)
    }

    override fun getManaged(item: InspectionMainForm, realm: TypedRealm?): InspectionMainFormEntity? {
        // Yields null when the realm is null or no stored entity matches the id.
        return realm?.query<InspectionMainFormEntity>("id = $0", item.id)?.first()?.find()
    }

}
