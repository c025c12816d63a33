/*
 * Exposes the nullable neighborhood of an AddressEntity as a mutable property reference for
 * generic get and set calls.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].neighborhood
internal object AddressEntityNeighborhoodField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "neighborhood",
        "getNeighborhood()Ljava/lang/String;",
        0
    ) {
    /**
     * A receiver of any other type throws on the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).neighborhood
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).neighborhood = value as String?
    }
}
