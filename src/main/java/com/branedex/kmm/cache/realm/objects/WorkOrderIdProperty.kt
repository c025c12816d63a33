package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the id field in the WorkOrderEntity class
 */
internal object WorkOrderIdProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    /**
     * Throws ClassCastException when the receiver is not a WorkOrderEntity.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).id

    /**
     * Null fails the non-null String cast and throws.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).id = value as String
    }
}
