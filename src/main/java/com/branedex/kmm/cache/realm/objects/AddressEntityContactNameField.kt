/*
 * Property reference giving get and set access to an AddressEntity's nullable contactName.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].contactName
internal object AddressEntityContactNameField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "contactName",
        "getContactName()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).contactName
    }

    /**
     * Null clears the name; a value that is not a String throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).contactName = value as String?
    }
}
