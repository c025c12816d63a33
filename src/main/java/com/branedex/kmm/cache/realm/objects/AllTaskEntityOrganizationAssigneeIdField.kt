/*
 * Singleton mutable property reference to AllTaskEntity.organizationAssigneeId, letting generic
 * code read or write that nullable string.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityOrganizationAssigneeIdField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "organizationAssigneeId", "getOrganizationAssigneeId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).organizationAssigneeId
    }
    /**
     * Null is accepted. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).organizationAssigneeId = value as String?
    }
}
