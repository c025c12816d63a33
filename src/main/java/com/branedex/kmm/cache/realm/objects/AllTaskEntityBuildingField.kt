/*
 * Singleton mutable property reference to AllTaskEntity.building, letting generic code read or
 * replace the task's BuildingEntity.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityBuildingField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "building", "getBuilding()Lcom/branedex/kmm/cache/realm/objects/BuildingEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).building
    }
    /**
     * Null clears the field. A value that is not a BuildingEntity, or a receiver that is not an
     * AllTaskEntity, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).building = value as BuildingEntity?
    }
}
