/*
 * Updates a PM task through the shared upsert base class, but invoke first runs its own
 * field-based permission check. If that check fails, it returns an error response instead.
 * getParams writes the current user onto the params object it receives, then returns that same
 * object. The permission check reads the current user on its own, so each update asks for the
 * current user twice.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.network.service.KmmDataResponse

class UpdatePmTaskUseCaseImpl constructor(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val repository: PMTaskRepository
) : UpdatePmTaskUseCase, UpsertComponentUseCaseBase<PMTask, PmTaskParams>(repository, getUserConnectivityProfile) {
    override fun getParams(params: PmTaskParams): PmTaskParams {
        params.currentUser = getCurrentUserUseCase()
        return params
    }

    override fun hasPermission(): Boolean {
        return true
    }

    // Readings can always be updated; changing assignee, orgs or teams requires reassign permission
    private fun hasPMTaskUpdatePermission(params: PmTaskParams?): Boolean {
        val user = getCurrentUserUseCase()
        return if (params != null) {
            // A non-null readings value is enough to pass. For example, params with readings set
            // and an assignee filled in pass without any reassign check.
            if (params.readings != null) return true
            // This is reached only when readings is null. Any non-empty assignee, org list or team
            // list then needs reassign permission.
            if (!params.assignee.isNullOrEmpty() || !params.orgIds.isNullOrEmpty() || !params.teamIds.isNullOrEmpty()) {
                return PermissionsManager.canUserReassignWork(user)
            }
            // Params with no readings and none of those fields filled are refused.
            return false
        } else false
    }

    override suspend operator fun invoke(
        params: PmTaskParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<PMTask>) -> Unit)?
    ): KmmDataResponse<PMTask> {
        // The overriding hasPermission always returns true, so this field-based check is what
        // decides the outcome. On refusal, neither the base invoke nor either callback is called.
        return if (hasPMTaskUpdatePermission(params)) {
            super.invoke(params, onError, onSuccess)
        } else KmmDataResponse.ErrorWithMessage(errorMessage)
    }

    override val errorMessage: String
        get() = "Error in updating PM Task"
}
