/*
 * Singleton mutable property reference to AllTaskEntity.lastSyncedTime, letting generic code read
 * or write that nullable Long.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityLastSyncedTimeField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "lastSyncedTime", "getLastSyncedTime()Ljava/lang/Long;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).lastSyncedTime
    }
    /**
     * Only a Long or null passes the cast. An Int value such as 5 throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).lastSyncedTime = value as Long?
    }
}
