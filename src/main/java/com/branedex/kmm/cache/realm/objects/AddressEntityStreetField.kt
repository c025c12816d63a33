/*
 * Get and set access to the nullable street of an AddressEntity through the property-reference
 * interface.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].street
internal object AddressEntityStreetField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "street",
        "getStreet()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).street
    }

    /**
     * Null clears the street; other non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).street = value as String?
    }
}
