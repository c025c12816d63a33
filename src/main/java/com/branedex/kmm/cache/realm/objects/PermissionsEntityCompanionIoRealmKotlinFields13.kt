/*
 * Wraps PermissionsEntity's statusCancelled as a mutable property reference; get returns the
 * stored nullable Boolean, and set overwrites it with the cast value.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields13 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "statusCancelled", "getStatusCancelled()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).statusCancelled
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).statusCancelled = value as Boolean? }
}
