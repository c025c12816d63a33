/*
 * Gives generic get and set access to the nullable country of an AddressEntity.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].country
internal object AddressEntityCountryField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "country",
        "getCountry()Ljava/lang/String;",
        0
    ) {
    /**
     * The receiver must be an AddressEntity; anything else throws on the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).country
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).country = value as String?
    }
}
