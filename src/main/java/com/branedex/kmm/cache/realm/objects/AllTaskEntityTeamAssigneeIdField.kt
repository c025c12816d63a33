/*
 * Singleton mutable property reference to AllTaskEntity.teamAssigneeId, letting generic code read
 * or write that nullable string.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityTeamAssigneeIdField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "teamAssigneeId", "getTeamAssigneeId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).teamAssigneeId
    }
    /**
     * Null is accepted. A non-String value, or a receiver that is not an AllTaskEntity, throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).teamAssigneeId = value as String?
    }
}
