/*
 * Property reference for PermissionsEntity's write flag; set casts its value to a nullable Boolean
 * and throws ClassCastException for any other type.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields6 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "write", "getWrite()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).write
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).write = value as Boolean? }
}
