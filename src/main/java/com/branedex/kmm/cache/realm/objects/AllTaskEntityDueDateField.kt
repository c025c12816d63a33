/*
 * Singleton mutable property reference to AllTaskEntity.dueDate, giving generic code get and set
 * access to that nullable string.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityDueDateField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "dueDate", "getDueDate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).dueDate
    }
    /**
     * Null is accepted. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).dueDate = value as String?
    }
}
