/*
 * Stores a person summary as a Realm object keyed by id, with a nested job function. Incoming
 * SimplePerson data is merged through update, which the copy constructor also runs.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class SimplePersonEntity() : IsUpsertable<SimplePerson, SimplePersonEntity>(), SimplePerson, RealmObject {

    constructor(item: SimplePerson) : this() {
        update(item)
    }

    override var jobFunction: JobFunctionEntity? = null
    override var isOnline: Boolean? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var identifier: String? = null
    override var email: String? = null
    override var firstName: String? = null
    override var lastName: String? = null
    override var phone: String? = null
    override var phoneType: String? = null
    override var imageUrl: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: SimplePerson, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // The job function is built with its copy constructor, not a factory, so no realmContext
        // is passed. Whenever item has a job function, a new entity replaces the stored one.
        item.jobFunction?.let { jobFunction = JobFunctionEntity(it) }
        // isOnline is checked for null only, so false overwrites a stored true.
        if (item.isOnline != null) isOnline = item.isOnline
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.identifier.isNullOrEmpty()) identifier = item.identifier
        if (!item.email.isNullOrEmpty()) email = item.email
        // Name parts are merged independently of name, so an item with only firstName leaves name
        // as stored.
        if (!item.firstName.isNullOrEmpty()) firstName = item.firstName
        if (!item.lastName.isNullOrEmpty()) lastName = item.lastName
        if (!item.phone.isNullOrEmpty()) phone = item.phone
        if (!item.phoneType.isNullOrEmpty()) phoneType = item.phoneType
        if (!item.imageUrl.isNullOrEmpty()) imageUrl = item.imageUrl
    }
}
