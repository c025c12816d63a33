/*
 * Maps FormWrapper items to FormWrapperEntity objects by the same path as the other entity
 * factories: match by id, else start empty, then set the realm and apply the item.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class FormWrapperEntityFactory : InstanceFactory<FormWrapper, FormWrapperEntity> {

    override fun build(item: FormWrapper, realm: Realm?): FormWrapperEntity {
        return (getManaged(item, realm)?.let {
            build(it as FormWrapper)
        } ?: FormWrapperEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: FormWrapper) = FormWrapperEntity(item)

    /**
     * Returns the first entity whose id equals item.id, or null when no realm is given or nothing
     * matches.
     */
    override fun getManaged(item: FormWrapper, realm: TypedRealm?): FormWrapperEntity? =
        realm?.query<FormWrapperEntity>(
            FormWrapperEntity::class,
            "id = $0",
            item.id
        )?.first()?.find()
}
