/*
 * Singleton mutable property reference to the same id property as AllTaskEntityIdField, so both
 * read and write identical state.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityPrimaryKeyField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).id
    }
    /**
     * Null passes the cast. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).id = value as String?
    }
}
