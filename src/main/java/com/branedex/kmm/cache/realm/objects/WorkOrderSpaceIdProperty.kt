package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the spaceId field in the
 * WorkOrderEntity class
 */
internal object WorkOrderSpaceIdProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "spaceId",
    "getSpaceId()Ljava/lang/String;", 0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).spaceId

    /**
     * Requires a non-null String. Null throws instead of being stored.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).spaceId = value as String
    }
}
