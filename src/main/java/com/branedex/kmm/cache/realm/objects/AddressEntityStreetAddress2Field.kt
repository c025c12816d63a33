/*
 * Property reference reading and writing streetAddress2 of an AddressEntity, a nullable String
 * kept apart from streetAddress.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].streetAddress2
internal object AddressEntityStreetAddress2Field :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "streetAddress2",
        "getStreetAddress2()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).streetAddress2
    }

    /**
     * Setting null is allowed; other non-String values throw on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).streetAddress2 = value as String?
    }
}
