/*
 * Singleton mutable property reference to AllTaskEntity.teamAssignee, letting generic code read or
 * replace the task's TeamDefinitionEntity link.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AllTaskEntityTeamAssigneeField : MutablePropertyReference1Impl(AllTaskEntity::class.java, "teamAssignee", "getTeamAssignee()Lcom/branedex/kmm/cache/realm/objects/TeamDefinitionEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AllTaskEntity).teamAssignee
    }
    /**
     * Null clears the link. A value that is not a TeamDefinitionEntity throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AllTaskEntity).teamAssignee = value as TeamDefinitionEntity?
    }
}
