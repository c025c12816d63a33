/*
 * Gives generic get and set access to the nullable state of an AddressEntity.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].state
internal object AddressEntityStateField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "state",
        "getState()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).state
    }

    /**
     * A value that is neither a String nor null throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).state = value as String?
    }
}
