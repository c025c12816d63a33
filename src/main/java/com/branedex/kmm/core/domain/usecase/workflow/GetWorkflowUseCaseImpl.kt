/*
 * Gets workflows by reusing GetNonPageableUseCaseBase with the connectivity profile provider and
 * the workflow repository; it only adds the permission rule.
 */
package com.branedex.kmm.core.domain.usecase.workflow

import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.domain.usecase.base.GetNonPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.data.workflow.WorkflowRepository

class GetWorkflowUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: WorkflowRepository
) : GetNonPageableUseCaseBase<Workflow, WorkflowParams>(
    getCurrentUserConnectivityProfile,
    repo
), GetWorkflowUseCase {

    /**
     * Allows every caller; no user is checked.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
