/*
 * Provides get and set access to WorkOrderEntity.issueType, a nullable IssueTypeEntity, for code
 * working with property references.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the issueType field in the WorkOrderEntity class
 */
internal object WorkOrderIssueTypeProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "issueType",
    "getIssueType()Lcom/branedex/kmm/cache/realm/objects/IssueTypeEntity;", 0
) {
    /**
     * Fails on a receiver of any other type.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).issueType

    /**
     * Passing null clears the issue type.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).issueType = value as IssueTypeEntity?
    }
}
