/*
 * Property reference for the id of an AddressEntity, the same property that AddressEntityIdField
 * targets.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].id
internal object AddressEntityPrimaryKeyField :
    MutablePropertyReference1Impl(AddressEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).id
    }

    /**
     * Null values fail the non-null String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).id = value as String
    }
}
