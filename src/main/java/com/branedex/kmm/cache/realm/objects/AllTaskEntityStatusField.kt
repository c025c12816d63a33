/*
 * Singleton mutable property reference to AllTaskEntity.status, letting generic code read or write
 * that string.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityStatusField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "status", "getStatus()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).status
    }
    /**
     * Null is accepted. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).status = value as String?
    }
}
