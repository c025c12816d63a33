/*
 * Declares workflow storage beyond the generic Dao: fetching a stored workflow entity by id and
 * updating a workflow's status.
 */
package com.branedex.kmm.cache.realm.dao.workflow

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.cache.realm.objects.WorkflowEntity
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow

interface WorkflowDao: Dao<Workflow> {
    fun getWorkflowById(id: String): WorkflowEntity?
    suspend fun updateWorkFlowStatus(params: WorkflowParams?)
}
