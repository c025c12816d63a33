/*
 * Exposes the nullable organization link of WorkOrderEntity as a mutable property reference whose
 * descriptor names a getter returning OrganizationEntity.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the organization field in the WorkOrderEntity class
 */
internal object WorkOrderOrganizationProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "organization",
    "getOrganization()Lcom/branedex/kmm/cache/realm/objects/OrganizationEntity;", 0
) {
    /**
     * Other receiver types throw on the cast.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).organization

    /**
     * A null value clears the link.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).organization = value as OrganizationEntity?
    }
}
