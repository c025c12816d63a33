/*
 * Singleton mutable property reference to AllTaskEntity.createdAt, letting generic code read or
 * write that string field.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityCreatedAtField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "createdAt", "getCreatedAt()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).createdAt
    }
    /**
     * Null is accepted. Non-String values fail the cast with ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).createdAt = value as String?
    }
}
