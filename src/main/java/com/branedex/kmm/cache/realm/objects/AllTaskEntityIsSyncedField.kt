/*
 * Singleton mutable property reference to AllTaskEntity.isSynced. Its getter signature is
 * isSynced() rather than a get-prefixed name.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityIsSyncedField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "isSynced", "isSynced()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).isSynced
    }
    /**
     * Accepts Boolean or null. Any other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).isSynced = value as Boolean?
    }
}
