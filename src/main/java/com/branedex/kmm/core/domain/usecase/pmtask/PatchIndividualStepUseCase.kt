/*
 * Declares a call that patches a single PM task step and reports failures through a callback.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.network.service.KmmDataResponse

interface PatchIndividualStepUseCase {
    suspend operator fun invoke(
        params: PmTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PMTaskIndividualStep>
}
