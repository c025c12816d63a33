/*
 * Gives get and set access through a property reference to the nullable createdBy person link on
 * WorkOrderEntity.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the createdBy field in the WorkOrderEntity class
 */
internal object WorkOrderCreatedByProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "createdBy",
    "getCreatedBy()Lcom/branedex/kmm/cache/realm/objects/SimplePersonEntity;", 0
) {
    /**
     * Throws if the receiver is not a WorkOrderEntity.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).createdBy

    /**
     * Null is accepted and clears the link.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).createdBy = value as SimplePersonEntity?
    }
}
