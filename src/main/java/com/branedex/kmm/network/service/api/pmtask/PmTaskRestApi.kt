/*
 * Extends the PMTask RestApi contract with step-level calls: fetching a task's step forms, and
 * patching its steps either all together or individually.
 */
package com.branedex.kmm.network.service.api.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.RestApi

interface PmTaskRestApi : RestApi<PMTask, PmTaskParams> {
    /**
     * Takes an onSuccess callback as well as returning the response, so callers may use either
     * path; the return type is nullable.
     */
    suspend fun getPmTaskSteps(
        pmTaskParams: PmTaskParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<PMTaskStepsFormContainer>) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer>?

    suspend fun patchAllPmSteps(
        params: PmTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer>?

    suspend fun patchPmStepsIndividual(
        params: PmTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PMTaskIndividualStep>?
}
