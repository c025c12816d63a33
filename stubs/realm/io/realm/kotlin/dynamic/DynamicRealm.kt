// Stand-in for Realm Kotlin's dynamic realms (io.realm.kotlin:library-base), as a migration sees them.
package io.realm.kotlin.dynamic

import kotlin.reflect.KClass

interface DynamicRealm {
    fun schemaVersion(): Long
}

interface DynamicMutableRealm : DynamicRealm

interface DynamicRealmObject {
    fun <T : Any> getNullableValue(propertyName: String, clazz: KClass<T>): T?
}

interface DynamicMutableRealmObject : DynamicRealmObject {
    fun set(propertyName: String, value: Any?): DynamicMutableRealmObject
}
