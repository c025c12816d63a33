/*
 * Reads and writes the iHaveAPhonyId Boolean on a PermissionsEntity; both accessors cast the
 * receiver first, so passing any other object type throws ClassCastException.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields15 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "iHaveAPhonyId", "getIHaveAPhonyId()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).iHaveAPhonyId
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).iHaveAPhonyId = value as Boolean? }
}
