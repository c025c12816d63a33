/*
 * Exposes WorkOrderEntity.estimatedLabor, stored as a String, through a mutable property
 * reference.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the estimatedLabor field in the
 * WorkOrderEntity class
 */
internal object WorkOrderEstimatedLaborProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "estimatedLabor",
    "getEstimatedLabor()Ljava/lang/String;", 0
) {
    /**
     * The receiver cast throws for any other type.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).estimatedLabor

    /**
     * The non-null String cast rejects null and values of other types, for example a number.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).estimatedLabor = value as String
    }
}
