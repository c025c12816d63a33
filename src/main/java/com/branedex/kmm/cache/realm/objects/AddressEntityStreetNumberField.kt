/*
 * Property reference for an AddressEntity's streetNumber, which is held as a nullable String, not
 * a number.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].streetNumber
internal object AddressEntityStreetNumberField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "streetNumber",
        "getStreetNumber()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).streetNumber
    }

    /**
     * A numeric value is not converted and fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).streetNumber = value as String?
    }
}
