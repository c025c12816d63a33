/*
 * Reads and writes PermissionsEntity's read flag by casting the untyped receiver and value,
 * returning or storing a nullable Boolean.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields7 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "read", "getRead()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).read
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).read = value as Boolean? }
}
