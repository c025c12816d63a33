/*
 * Exposes the nullable pmTask link, a PMTaskEntity, of WorkOrderEntity as a mutable property
 * reference.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the pmTask field in the WorkOrderEntity class
 */
internal object WorkOrderPmTaskProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "pmTask",
    "getPmTask()Lcom/branedex/kmm/cache/realm/objects/PMTaskEntity;", 0
) {
    /**
     * Throws when the receiver is not a WorkOrderEntity.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).pmTask

    /**
     * Null is allowed and clears the task.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).pmTask = value as PMTaskEntity?
    }
}
