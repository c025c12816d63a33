/*
 * Stores one assignable user as a Realm object keyed by id; AllAssigneesEntity keeps these as its
 * children. update merges incoming values field by field.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssignableUser
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class AssignableUserEntity() : IsUpsertable<AssignableUser, AssignableUserEntity>(), AssignableUser, RealmObject {

    constructor(item: AssignableUser) : this() {
        update(item)
    }

    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var type: String? = null
    override var parentId: String? = null
    override var email: String? = null
    override var jobFunctionName: String? = null
    override var imageUrl: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: AssignableUser, updateId: Boolean) {
        // The key changes only with updateId set and a non-empty incoming id. Every other field
        // below is a string, so an empty value never clears one: an item with email "" leaves the
        // stored email.
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.type.isNullOrEmpty()) type = item.type
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        if (!item.email.isNullOrEmpty()) email = item.email
        if (!item.jobFunctionName.isNullOrEmpty()) jobFunctionName = item.jobFunctionName
        if (!item.imageUrl.isNullOrEmpty()) imageUrl = item.imageUrl
    }
}
