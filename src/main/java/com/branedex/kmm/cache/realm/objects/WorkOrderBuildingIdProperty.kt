package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the buildingId field in the
 * WorkOrderEntity class
 */
internal object WorkOrderBuildingIdProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "buildingId",
    "getBuildingId()Ljava/lang/String;", 0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).buildingId

    /**
     * Requires a non-null String. Null throws rather than clearing the id.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).buildingId = value as String
    }
}
