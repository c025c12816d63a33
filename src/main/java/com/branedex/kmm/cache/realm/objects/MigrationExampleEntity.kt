/*
 * Declares a Realm-stored object with three nullable properties that default to null, so it can be
 * created without constructor arguments.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.types.RealmObject

class MigrationExampleEntity : RealmObject {
    var test : Int? = null
    var firstName : String? = null
    var lastName : String? = null
}
