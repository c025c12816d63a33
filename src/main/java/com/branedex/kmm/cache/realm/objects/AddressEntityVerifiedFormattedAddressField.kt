/*
 * Property reference over the nullable verifiedFormattedAddress String of an AddressEntity, with
 * get and set both casting the receiver.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].verifiedFormattedAddress
internal object AddressEntityVerifiedFormattedAddressField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "verifiedFormattedAddress",
        "getVerifiedFormattedAddress()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).verifiedFormattedAddress
    }

    /**
     * Null is accepted; a value of any type other than String throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).verifiedFormattedAddress = value as String?
    }
}
