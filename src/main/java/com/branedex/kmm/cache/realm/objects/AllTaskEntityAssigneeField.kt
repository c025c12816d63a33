/*
 * Singleton mutable property reference to AllTaskEntity.assignee, letting generic code read or
 * write that SimplePersonEntity field on a task.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityAssigneeField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "assignee", "getAssignee()Lcom/branedex/kmm/cache/realm/objects/SimplePersonEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).assignee
    }
    /**
     * Null clears the field. A receiver or value of any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).assignee = value as SimplePersonEntity?
    }
}
