package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the issueTypeId field in the
 * WorkOrderEntity class
 */
internal object WorkOrderIssueTypeIdProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "issueTypeId",
    "getIssueTypeId()Ljava/lang/String;", 0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).issueTypeId

    /**
     * The cast is to a non-null String, so null throws. Only an id string is accepted.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).issueTypeId = value as String
    }
}
