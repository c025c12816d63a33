/*
 * Builds FormFieldEntity objects from FormField items, seeding from the entity stored under the
 * same id when getManaged finds one, else from an empty entity.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class FormFieldEntityFactory : InstanceFactory<FormField, FormFieldEntity> {

    override fun build(item: FormField, realm: Realm?): FormFieldEntity {
        // A found entity goes through the one-argument build, so the result is a new
        // FormFieldEntity constructed from it, not the managed object.
        return (getManaged(item, realm)?.let {
            build(it as FormField)
        } ?: FormFieldEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: FormField) = FormFieldEntity(item)

    override fun getManaged(item: FormField, realm: TypedRealm?): FormFieldEntity? =
        realm?.query<FormFieldEntity>(
            FormFieldEntity::class,
            "id = $0",
            item.id
        )?.first()?.find()

    companion object {
        const val TYPE = "field"
    }
}
