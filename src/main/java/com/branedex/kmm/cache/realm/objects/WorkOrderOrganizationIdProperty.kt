/*
 * Reads and writes the organizationId string on a WorkOrderEntity through a mutable property
 * reference.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the organizationId field in the
 * WorkOrderEntity class
 */
internal object WorkOrderOrganizationIdProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "organizationId",
    "getOrganizationId()Ljava/lang/String;", 0
) {
    /**
     * The receiver must be a WorkOrderEntity or the cast throws.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).organizationId

    /**
     * Null is rejected by the non-null cast.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).organizationId = value as String
    }
}
