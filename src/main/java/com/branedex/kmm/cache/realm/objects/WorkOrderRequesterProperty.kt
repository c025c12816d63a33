/*
 * Gives get and set access to the requester of a WorkOrderEntity, a nullable SimplePersonEntity,
 * through a property reference.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the requester field in the WorkOrderEntity
 * class
 */
internal object WorkOrderRequesterProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "requester",
    "getRequester()Lcom/branedex/kmm/cache/realm/objects/SimplePersonEntity;", 0
) {
    /**
     * Receivers that are not a WorkOrderEntity fail the cast.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).requester

    /**
     * A null value clears the requester link.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).requester = value as SimplePersonEntity?
    }
}
