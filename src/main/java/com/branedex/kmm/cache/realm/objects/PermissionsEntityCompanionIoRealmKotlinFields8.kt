/*
 * Mutable property reference to the assign flag on PermissionsEntity; a receiver of another type
 * makes get or set throw ClassCastException.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields8 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "assign", "getAssign()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).assign
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).assign = value as Boolean? }
}
