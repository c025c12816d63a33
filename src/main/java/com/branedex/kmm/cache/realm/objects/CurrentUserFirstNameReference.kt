/*
 * Exposes CurrentUserEntity's firstName as a mutable property reference whose get and set cast the
 * untyped receiver to CurrentUserEntity.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object CurrentUserFirstNameReference
    : MutablePropertyReference1Impl(CurrentUserEntity::class.java, "firstName", "getFirstName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CurrentUserEntity).firstName
    }

    // A null or non-String value makes the cast throw.
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CurrentUserEntity).firstName = value as kotlin.String
    }
}
