/*
 * Exposes PermissionsEntity's id as a mutable property reference: get casts the receiver and
 * returns id, and set stores a nullable String into it.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields1 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).id
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).id = value as String? }
}
