/*
 * Reads and writes the id of an AddressEntity as a property reference.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].id
internal object AddressEntityIdField :
    MutablePropertyReference1Impl(AddressEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).id
    }

    /**
     * The cast is to non-null String, so a null value fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).id = value as String
    }
}
