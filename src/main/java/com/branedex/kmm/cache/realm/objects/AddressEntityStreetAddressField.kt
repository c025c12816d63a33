/*
 * Mutable property reference over the nullable streetAddress of an AddressEntity, named by the
 * getter descriptor passed to its parent.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].streetAddress
internal object AddressEntityStreetAddressField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "streetAddress",
        "getStreetAddress()Ljava/lang/String;",
        0
    ) {
    /**
     * The receiver is cast, so only AddressEntity instances work here.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).streetAddress
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).streetAddress = value as String?
    }
}
