/*
 * Maps WorkflowParams to a LocalChangeHistoryEntity that records a workflow status change, keyed
 * by the item id.
 */
package com.branedex.kmm.data.offline.delegates

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow

class WorkFlowOfflineDelegate() {
    fun getWorkFlowLocalLocalEntity(params:WorkflowParams): LocalChangeHistoryEntity{
        val entity = LocalChangeHistoryEntity()
        entity.entityName = Workflow::class.simpleName ?: ""
        // Id and parent id both take the item id; no random id is generated here.
        entity.id = params.itemId
        entity.parentId = params.itemId
        entity.fieldName = getFieldName()
        return entity
    }

    private fun getFieldName(): String {
        return "status"
    }
}
