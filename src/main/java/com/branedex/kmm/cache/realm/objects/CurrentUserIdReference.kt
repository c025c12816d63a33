/*
 * Exposes CurrentUserEntity's id as a mutable property reference. Both get and set cast the
 * untyped receiver, and set requires a non-null String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object CurrentUserIdReference
    : MutablePropertyReference1Impl(CurrentUserEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CurrentUserEntity).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CurrentUserEntity).id = value as kotlin.String
    }
}
