package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the floor field in the WorkOrderEntity class
 */
internal object WorkOrderFloorProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "floor",
    "getFloor()Ljava/lang/String;", 0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).floor

    /**
     * Floor is held as a String here. Null fails the cast and throws.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).floor = value as String
    }
}
