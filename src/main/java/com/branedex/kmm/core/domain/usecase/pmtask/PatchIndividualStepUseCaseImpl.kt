/*
 * Patches one PM task step. It attaches the current connectivity profile to the params and
 * delegates to the repository's individual-step patch, which returns the updated step.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.network.service.KmmDataResponse

class PatchIndividualStepUseCaseImpl(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val pmTaskRepository: PMTaskRepository
) : PatchIndividualStepUseCase {
    override suspend operator fun invoke(
        params: PmTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PMTaskIndividualStep> {
        // This overwrites any profile the caller set, on the same params object the repository
        // receives.
        params.profile = getUserConnectivityProfile()
        return pmTaskRepository.patchPmStepsIndividual(params, onError)
    }
}
