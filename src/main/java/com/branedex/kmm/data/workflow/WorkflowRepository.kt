/*
 * Adds a workflow status update to the generic repository contract, returning the server's reply
 * wrapped in KmmDataResponse.
 */
package com.branedex.kmm.data.workflow

import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

interface WorkflowRepository : Repository<Workflow, WorkflowParams> {
    suspend fun updateWorkflowStatus(params: WorkflowParams): KmmDataResponse<ServerResponse>
}
