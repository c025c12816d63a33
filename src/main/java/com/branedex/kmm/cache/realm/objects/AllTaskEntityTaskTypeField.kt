/*
 * Singleton mutable property reference to AllTaskEntity.taskType, giving generic code get and set
 * access to that nullable string.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityTaskTypeField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "taskType", "getTaskType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).taskType
    }
    /**
     * Null is accepted. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).taskType = value as String?
    }
}
