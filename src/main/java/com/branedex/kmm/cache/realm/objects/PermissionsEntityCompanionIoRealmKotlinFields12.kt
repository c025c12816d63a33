/*
 * Gives get and set access to PermissionsEntity's statusCompleted by casting the untyped receiver
 * to PermissionsEntity and the new value to a nullable Boolean.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields12 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "statusCompleted", "getStatusCompleted()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).statusCompleted
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).statusCompleted = value as Boolean? }
}
