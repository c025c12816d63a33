/*
 * Declares a call that patches all PM task steps and returns the updated form container.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.network.service.KmmDataResponse

interface PatchPmStepUseCase {
    suspend operator fun invoke(
        params: PmTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer>
}
