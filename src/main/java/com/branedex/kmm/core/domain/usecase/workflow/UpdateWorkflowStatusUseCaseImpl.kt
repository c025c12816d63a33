/*
 * Updates a workflow's status by putting the current connectivity profile into the params and
 * passing them to the repository, whose response is returned as is.
 */
package com.branedex.kmm.core.domain.usecase.workflow

import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.workflow.WorkflowRepository
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

class UpdateWorkflowStatusUseCaseImpl(
    private val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val workflowRepositoryImpl: WorkflowRepository
) : UpdateWorkflowStatusUseCase {

    /**
     * Always returns true, and invoke does not call it.
     */
    override fun hasPermission(): Boolean {
        return true
    }

    /**
     * Sets profile before the repository call, replacing any value the caller already put in
     * params.
     */
    override suspend operator fun invoke(params: WorkflowParams): KmmDataResponse<ServerResponse> {
        params.profile = getCurrentUserConnectivityProfile()
        getLogger().d("Current User Profile Mode is: ${params.profile}")
        return workflowRepositoryImpl.updateWorkflowStatus(params)
    }
}
