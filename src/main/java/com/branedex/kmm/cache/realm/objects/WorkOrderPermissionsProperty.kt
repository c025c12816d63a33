/*
 * Provides property-reference access to WorkOrderEntity.permissions, which holds a nullable
 * PermissionsEntity.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the permissions field in the WorkOrderEntity class
 */
internal object WorkOrderPermissionsProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "permissions",
    "getPermissions()Lcom/branedex/kmm/cache/realm/objects/PermissionsEntity;", 0
) {
    /**
     * Casting the receiver throws for anything but a WorkOrderEntity.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).permissions

    /**
     * The nullable cast accepts null, while a value of any other type throws.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).permissions = value as PermissionsEntity?
    }
}
