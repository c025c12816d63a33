/*
 * Singleton mutable property reference to AllTaskEntity.identifier, letting generic code read or
 * write that nullable string.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityIdentifierField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "identifier", "getIdentifier()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).identifier
    }
    /**
     * Null is accepted. A non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).identifier = value as String?
    }
}
