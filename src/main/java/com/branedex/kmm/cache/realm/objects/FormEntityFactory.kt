/*
 * Turns a Form into a FormEntity, starting from the stored entity with the same id when one is
 * found, else from an empty one, then attaching the realm and applying the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class FormEntityFactory : InstanceFactory<Form, FormEntity> {

    override fun build(item: Form, realm: Realm?): FormEntity {
        return (getManaged(item, realm)?.let {
            build(it as Form)
        } ?: FormEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: Form) = FormEntity(item)

    /**
     * Null when realm is null or no stored id matches.
     */
    override fun getManaged(item: Form, realm: TypedRealm?): FormEntity? =
        realm?.query<FormEntity>(
            FormEntity::class,
            "id = $0",
            item.id
        )?.first()?.find()

    companion object {
        val TYPE = "form"
    }
}
