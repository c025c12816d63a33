/*
 * Reads and writes PermissionsEntity.statusOpen through a property reference; a receiver that is
 * not a PermissionsEntity, or a non-Boolean value, throws ClassCastException.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields10 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "statusOpen", "getStatusOpen()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).statusOpen
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).statusOpen = value as Boolean? }
}
