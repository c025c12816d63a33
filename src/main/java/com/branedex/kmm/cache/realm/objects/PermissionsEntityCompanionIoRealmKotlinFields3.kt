/*
 * Exposes workOrderId on PermissionsEntity as a property reference whose set accepts a String or
 * null and rejects other types with ClassCastException.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields3 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "workOrderId", "getWorkOrderId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).workOrderId
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).workOrderId = value as String? }
}
