/*
 * Singleton mutable property reference to AllTaskEntity.organizationAssignee, letting generic code
 * read or replace the task's OrganizationEntity link.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityOrganizationAssigneeField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "organizationAssignee", "getOrganizationAssignee()Lcom/branedex/kmm/cache/realm/objects/OrganizationEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).organizationAssignee
    }
    /**
     * Null clears the link. A value that is not an OrganizationEntity, or a receiver that is not
     * an AllTaskEntity, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).organizationAssignee = value as OrganizationEntity?
    }
}
