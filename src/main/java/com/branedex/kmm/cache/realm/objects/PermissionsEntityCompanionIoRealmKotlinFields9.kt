/*
 * Exposes PermissionsEntity's acknowledge flag as a property reference whose set stores null or a
 * Boolean and rejects any other value type.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields9 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "acknowledge", "getAcknowledge()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).acknowledge
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).acknowledge = value as Boolean? }
}
