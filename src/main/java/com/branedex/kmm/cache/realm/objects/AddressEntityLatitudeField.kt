/*
 * Property reference over an AddressEntity's latitude, which is held as a nullable String rather
 * than a number.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].latitude
internal object AddressEntityLatitudeField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "latitude",
        "getLatitude()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).latitude
    }

    /**
     * A numeric value is not converted and fails the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).latitude = value as String?
    }
}
