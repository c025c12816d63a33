/*
 * Exposes the nullable teamAssignee link, a TeamDefinitionEntity, on WorkOrderEntity as a mutable
 * property reference usable wherever a KMutableProperty1 is expected.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Field Property Reference for the teamAssignee field in the WorkOrderEntity
 * class
 */
internal object WorkOrderTeamAssigneeProperty : MutablePropertyReference1Impl(
    WorkOrderEntity::class.java, "teamAssignee",
    "getTeamAssignee()Lcom/branedex/kmm/cache/realm/objects/TeamDefinitionEntity;", 0
) {
    /**
     * Fails on receivers of other types.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as WorkOrderEntity).teamAssignee

    /**
     * Null clears the assignee.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as WorkOrderEntity).teamAssignee = value as TeamDefinitionEntity?
    }
}
