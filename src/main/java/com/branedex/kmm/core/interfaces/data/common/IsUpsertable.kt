package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.BusinessObject
import io.realm.kotlin.Realm
import io.realm.kotlin.types.RealmObject

/**
 * E must be both a RealmObject and the business interface I.
 */
abstract class IsUpsertable<I: BusinessObject, E>()
    where E : RealmObject, E : I {
    /**
     * Stays null until setContext is called.
     */
    var realmContext: Realm? = null

    fun setContext(realm: Realm) {
        realmContext = realm
    }

    abstract fun update(obj: I, overwrite: Boolean = true)
}
