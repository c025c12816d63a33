/*
 * Reads and writes the nullable Boolean verified flag of an AddressEntity via a property
 * reference.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].verified
internal object AddressEntityVerifiedField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "verified",
        "getVerified()Ljava/lang/Boolean;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).verified
    }

    /**
     * Null is allowed, so the flag has three states: true, false or null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).verified = value as Boolean?
    }
}
