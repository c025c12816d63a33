/*
 * Get and set access to the longitude of an AddressEntity, stored as a nullable String like the
 * latitude.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].longitude
internal object AddressEntityLongitudeField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "longitude",
        "getLongitude()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).longitude
    }

    /**
     * Null is allowed; a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).longitude = value as String?
    }
}
