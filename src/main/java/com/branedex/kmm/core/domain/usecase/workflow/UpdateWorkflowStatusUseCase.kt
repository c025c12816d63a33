/*
 * Declares a suspending use case that sends a workflow status update built from WorkflowParams and
 * returns the server response in KmmDataResponse.
 */
package com.branedex.kmm.core.domain.usecase.workflow

import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

interface UpdateWorkflowStatusUseCase : UseCase {
    suspend operator fun invoke(params: WorkflowParams): KmmDataResponse<ServerResponse>
}
