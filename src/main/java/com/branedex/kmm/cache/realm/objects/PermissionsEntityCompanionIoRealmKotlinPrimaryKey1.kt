/*
 * Property reference to PermissionsEntity's id, with the same get and set casts as the id
 * reference in PermissionsEntityCompanionIoRealmKotlinFields1.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinPrimaryKey1 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).id
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).id = value as String? }
}
