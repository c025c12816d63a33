/*
 * Lets code that works with property references read and assign WorkOrderEntity.building, a
 * nullable BuildingEntity link.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the building field in the WorkOrderEntity class
 */
internal object WorkOrderBuildingProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "building",
    "getBuilding()Lcom/branedex/kmm/cache/realm/objects/BuildingEntity;", 0
) {
    /**
     * Casts the receiver, so any other type throws.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).building

    /**
     * The nullable cast lets null clear the link.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).building = value as BuildingEntity?
    }
}
