/*
 * Stores a workflow instance as a Realm object. The constructor copies an instance in through
 * update, which overwrites only the fields that the incoming item has non-empty, so null or empty
 * values never clear stored ones.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkflowInstance
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class WorkflowInstanceEntity() : IsUpsertable<WorkflowInstance, WorkflowInstanceEntity>(), WorkflowInstance, RealmObject {

    constructor(item: WorkflowInstance) : this() {
        update(item)
    }

    override var comment: String? = null
    @PrimaryKey
    override var id: String? = null
    override var status: String? = null

    override fun update(item: WorkflowInstance, updateId: Boolean) {
        // The primary key changes only when updateId is set and the item's id is non-empty.
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.comment.isNullOrEmpty()) comment = item.comment
        if (!item.status.isNullOrEmpty()) status = item.status
    }
}
