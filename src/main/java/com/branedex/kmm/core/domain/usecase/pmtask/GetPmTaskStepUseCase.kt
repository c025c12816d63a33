/*
 * Declares a call that fetches a PM task's step form. It returns the response and also reports
 * through error and success callbacks.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.network.service.KmmDataResponse

interface GetPmTaskStepUseCase {
    suspend operator fun invoke(
        params: PmTaskParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<PMTaskStepsFormContainer>) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer>
}
