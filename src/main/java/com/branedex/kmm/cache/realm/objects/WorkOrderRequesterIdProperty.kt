package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the requesterId field in the
 * WorkOrderEntity class
 */
internal object WorkOrderRequesterIdProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "requesterId",
    "getRequesterId()Ljava/lang/String;", 0
) {
    /**
     * The receiver must be a WorkOrderEntity.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).requesterId

    /**
     * Requires a non-null String. Passing null throws instead of storing null.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).requesterId = value as String
    }
}
