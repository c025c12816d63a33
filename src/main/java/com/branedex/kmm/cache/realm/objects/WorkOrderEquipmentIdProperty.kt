package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the equipmentId field in the
 * WorkOrderEntity class
 */
internal object WorkOrderEquipmentIdProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "equipmentId",
    "getEquipmentId()Ljava/lang/String;", 0
) {
    /**
     * The receiver must be a WorkOrderEntity.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).equipmentId

    /**
     * The value must be a non-null String. Passing null makes the cast throw.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).equipmentId = value as String
    }
}
