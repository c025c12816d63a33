/*
 * Gives get and set access to an AddressEntity's zipCode, held as a nullable String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].zipCode
internal object AddressEntityZipCodeField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "zipCode",
        "getZipCode()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).zipCode
    }

    /**
     * A numeric zip code fails the cast; it must be a String or null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).zipCode = value as String?
    }
}
