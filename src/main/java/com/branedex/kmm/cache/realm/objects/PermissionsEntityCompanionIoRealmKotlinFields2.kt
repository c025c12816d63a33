/*
 * Accessor pair for PermissionsEntity's parentId: get returns the current nullable String, and set
 * assigns the given value after casting it to String?.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields2 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "parentId", "getParentId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).parentId
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).parentId = value as String? }
}
