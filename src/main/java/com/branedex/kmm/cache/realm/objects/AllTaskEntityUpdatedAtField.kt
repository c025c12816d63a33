/*
 * Singleton mutable property reference to AllTaskEntity.updatedAt, giving generic code get and set
 * access to that string.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityUpdatedAtField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "updatedAt", "getUpdatedAt()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).updatedAt
    }
    /**
     * Null is accepted. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).updatedAt = value as String?
    }
}
