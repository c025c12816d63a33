/*
 * Reads and writes the nullable city of an AddressEntity through the property-reference get and
 * set calls.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].city
internal object AddressEntityCityField :
    MutablePropertyReference1Impl(AddressEntity::class.java, "city", "getCity()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).city
    }

    /**
     * A non-String value fails the cast; null is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).city = value as String?
    }
}
