/*
 * Singleton mutable property reference to AllTaskEntity.completedAt, letting generic code read or
 * write that string field.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityCompletedAtField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "completedAt", "getCompletedAt()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).completedAt
    }
    /**
     * Null is accepted. Any non-String value, or a receiver that is not an AllTaskEntity, throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).completedAt = value as String?
    }
}
