/*
 * Fetches the step form container for a PM task. The current connectivity profile is attached to
 * the params, and the params and both callbacks are then passed unchanged to the repository. There
 * is no permission check or try/catch here.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.network.service.KmmDataResponse

class GetPmTaskStepUseCaseImpl(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val pmTaskRepository: PMTaskRepository
) : GetPmTaskStepUseCase {
    override suspend operator fun invoke(
        params: PmTaskParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<PMTaskStepsFormContainer>) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer> {
        // This mutates the caller's params object. The profile lookup runs on every call, and
        // anything it throws propagates to the caller.
        params.profile = getUserConnectivityProfile()
        return pmTaskRepository.getPmTaskSteps(params, onError, onSuccess)
    }
}
