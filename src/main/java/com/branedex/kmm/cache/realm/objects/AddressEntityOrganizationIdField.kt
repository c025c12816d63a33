/*
 * Mutable property reference over an AddressEntity's organizationId, which is typed as a non-null
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

// [AddressEntity].organizationId
internal object AddressEntityOrganizationIdField :
    MutablePropertyReference1Impl(
        AddressEntity::class.java,
        "organizationId",
        "getOrganizationId()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressEntity).organizationId
    }

    /**
     * Casting to non-null String means a null value throws instead of clearing the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressEntity).organizationId = value as String
    }
}
