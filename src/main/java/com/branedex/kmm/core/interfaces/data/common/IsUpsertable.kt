package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.BusinessObject
import io.realm.kotlin.Realm
import io.realm.kotlin.types.RealmObject

/**
 * E is the RealmObject that stores the business interface I.
 */
abstract class IsUpsertable<I: BusinessObject, E>()
    where E : RealmObject {
    /**
     * Stays null until setContext is called.
     */
    var realmContext: Realm? = null

    fun setContext(realm: Realm) {
        realmContext = realm
    }

    abstract fun update(obj: I, overwrite: Boolean = true)
}
