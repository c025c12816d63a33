/*
 * Property reference for statusOnhold on PermissionsEntity: set accepts null or a Boolean, and any
 * other value type fails the cast with ClassCastException.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields11 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "statusOnhold", "getStatusOnhold()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).statusOnhold
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).statusOnhold = value as Boolean? }
}
