/*
 * Singleton mutable property reference to AllTaskEntity.equipmentName, letting generic code read
 * or write that string field.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityEquipmentNameField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "equipmentName", "getEquipmentName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).equipmentName
    }
    /**
     * Null is accepted. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).equipmentName = value as String?
    }
}
