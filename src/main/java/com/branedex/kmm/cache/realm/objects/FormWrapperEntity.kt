/*
 * Keeps a FormWrapper in Realm as persisted fields. The secondary constructor runs update on a
 * blank entity. The nested form is built through FormEntityFactory, using this entity's
 * realmContext.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FormWrapperEntity() : IsUpsertable<FormWrapper, FormWrapperEntity>(), FormWrapper, RealmObject {

    constructor(item: FormWrapper) : this() {
        update(item)
    }

    override var fieldCount: Int? = null
    override var fieldValueCount: Int? = null
    override var form: FormEntity? = null
    override var progress: Int? = null
    override var type: String? = null
    @PrimaryKey
    override var id: String? = null
    override var createdAt: String? = null
    override var updatedAt: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: FormWrapper, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // A count of 0 is not null, so it does overwrite the stored count; only a missing count is
        // skipped.
        if (item.fieldCount != null) fieldCount = item.fieldCount
        if (item.fieldValueCount != null) fieldValueCount = item.fieldValueCount
        // The nested form is rebuilt by FormEntityFactory with realmContext, the realm this
        // wrapper is tied to. A null form on item keeps the stored link.
        item.form?.let { form = FormEntityFactory().build(it, realmContext) }
        if (item.progress != null) progress = item.progress
        if (!item.type.isNullOrEmpty()) type = item.type
        if (!item.createdAt.isNullOrEmpty()) createdAt = item.createdAt
        if (!item.updatedAt.isNullOrEmpty()) updatedAt = item.updatedAt
    }
}
