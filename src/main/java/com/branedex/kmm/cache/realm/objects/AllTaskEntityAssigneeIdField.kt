/*
 * Singleton mutable property reference to AllTaskEntity.assigneeId, giving generic code get and
 * set access to that nullable string.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityAssigneeIdField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "assigneeId", "getAssigneeId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).assigneeId
    }
    /**
     * Null is stored as is. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).assigneeId = value as String?
    }
}
