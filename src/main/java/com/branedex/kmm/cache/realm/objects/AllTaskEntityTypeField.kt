/*
 * Singleton mutable property reference to AllTaskEntity.type, letting generic code read or replace
 * the task's TypeEntity.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityTypeField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "type", "getType()Lcom/branedex/kmm/cache/realm/objects/TypeEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).type
    }
    /**
     * Null clears the field. A value that is not a TypeEntity throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).type = value as TypeEntity?
    }
}
