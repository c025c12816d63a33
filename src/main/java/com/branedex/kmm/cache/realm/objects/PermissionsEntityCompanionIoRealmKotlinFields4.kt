/*
 * Property reference to the update flag of PermissionsEntity; get and set cast the untyped
 * receiver, and set stores null or a Boolean value.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields4 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "update", "getUpdate()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).update
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).update = value as Boolean? }
}
