/*
 * Workflow REST contract that extends the shared RestApi operations with a status update. That
 * update is typed as a ServerResponse rather than a Workflow.
 */
package com.branedex.kmm.network.service.api.workflow

import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.RestApi

interface WorkflowRestApi : RestApi<Workflow, WorkflowParams> {
    /**
     * Takes no callbacks, so a caller learns the outcome only from the nullable response.
     */
    suspend fun updateWorkflowStatus(params: WorkflowParams): KmmDataResponse<ServerResponse>?
}
