/*
 * Wraps the teamAssigneeId string of WorkOrderEntity in a mutable property reference for generic
 * get and set.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the teamAssigneeId field in the
 * WorkOrderEntity class
 */
internal object WorkOrderTeamAssigneeIdProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "teamAssigneeId",
    "getTeamAssigneeId()Ljava/lang/String;", 0
) {
    /**
     * Throws on any receiver that is not a WorkOrderEntity.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).teamAssigneeId

    /**
     * Rejects null through the non-null cast.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).teamAssigneeId = value as String
    }
}
