/*
 * Builds a LaborMaterialsWrapperEntity from a LaborMaterialsWrapper. It looks in the realm for a
 * stored entity with the same id and copies it when found. It then attaches the realm and applies
 * the wrapper's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.LaborMaterialsWrapper
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class LaborMaterialsWrapperEntityFactory : InstanceFactory<LaborMaterialsWrapper, LaborMaterialsWrapperEntity> {
    override fun build(item: LaborMaterialsWrapper, realm: Realm?): LaborMaterialsWrapperEntity {
        val managed = getManaged(item, realm)

        // A copy of the stored entity is preferred. With no realm or no match, a blank entity
        // receives the values instead.
        return (managed?.let { build(it) } ?: LaborMaterialsWrapperEntity()).also {
            it.realmContext = realm
            it.update(item)
        }
    }

    override fun build(item: LaborMaterialsWrapper): LaborMaterialsWrapperEntity {
        return LaborMaterialsWrapperEntity(item)
    }

    override fun getManaged(item: LaborMaterialsWrapper, realm: TypedRealm?): LaborMaterialsWrapperEntity? {
        // A null realm skips the query, and first().find() gives null when no row has this id.
        return realm?.query(LaborMaterialsWrapperEntity::class, "id = $0", item.id)?.first()?.find()

    }

}
