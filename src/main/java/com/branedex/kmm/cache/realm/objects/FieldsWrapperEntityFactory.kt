/*
 * Builds FieldsWrapperEntity objects the same way. A stored row with the item's id, if getManaged
 * finds one, is copied, otherwise a blank entity is used, and update then overlays the item's
 * values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FieldsWrapper
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class FieldsWrapperEntityFactory : InstanceFactory<FieldsWrapper, FieldsWrapperEntity> {
    override fun build(
        item: FieldsWrapper,
        realm: Realm?
    ): FieldsWrapperEntity {
        return (getManaged(item, realm)?.let { fieldsWrapperEntity ->
            build(fieldsWrapperEntity)
        } ?: FieldsWrapperEntity()).apply {
            realmContext = realm
        }.apply {
            update(item)
        }
    }

    override fun build(item: FieldsWrapper): FieldsWrapperEntity {
        return FieldsWrapperEntity(item)
    }

    override fun getManaged(
        item: FieldsWrapper,
        realm: TypedRealm?
    ): FieldsWrapperEntity? {
        // A null realm or an id matching no row gives null, and build then falls back to an empty
        // FieldsWrapperEntity.
        return realm?.query<FieldsWrapperEntity>(
            "id = $0",
            item.id,
        )?.first()?.find()
    }

    companion object {
        const val TYPE = "section"
    }
}
