package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the arrivedAt field in the
 * WorkOrderEntity class
 */
internal object WorkOrderArrivedAtProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "arrivedAt",
    "getArrivedAt()Ljava/lang/String;", 0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).arrivedAt

    /**
     * arrivedAt is held as text, not a time type. The value must be a non-null String.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).arrivedAt = value as String
    }
}
