/*
 * Mutable property reference to statusClosed on PermissionsEntity, whose get and set cast their
 * untyped arguments and throw ClassCastException when the types do not match.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields14 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "statusClosed", "getStatusClosed()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).statusClosed
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).statusClosed = value as Boolean? }
}
