package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the pmTaskId field in the WorkOrderEntity class
 */
internal object WorkOrderPmTaskIdProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "pmTaskId",
    "getPmTaskId()Ljava/lang/String;", 0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).pmTaskId

    /**
     * Unlike the pmTask setter, this rejects null, because the cast demands a String.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).pmTaskId = value as String
    }
}
