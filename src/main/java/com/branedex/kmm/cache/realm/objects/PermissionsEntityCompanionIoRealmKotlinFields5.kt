/*
 * Gives get and set access to PermissionsEntity's create flag, casting the new value to Boolean?,
 * so a null value is stored as null.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PermissionsEntityCompanionIoRealmKotlinFields5 : MutablePropertyReference1Impl(PermissionsEntity::class.java, "create", "getCreate()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PermissionsEntity).create
    override fun set(receiver: Any?, value: Any?) { (receiver as PermissionsEntity).create = value as Boolean? }
}
