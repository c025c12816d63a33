package com.branedex.kmm.data.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * This section contains the declaration of the PMTask repository, which will be
 * the glue between the Data Source and the app domain usecase/ Presentation Instances
 */
interface PMTaskRepository : Repository<PMTask, PmTaskParams> {

    /**
     * Patches one step and returns only that step, whereas patchAllPmSteps returns the whole form
     * container.
     */
    suspend fun patchPmStepsIndividual(
        params: PmTaskParams,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<PMTaskIndividualStep>

    suspend fun patchAllPmSteps(
        params: PmTaskParams,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer>

    /**
     * Declares both an onSuccess callback and a return value of the same response type, so callers
     * may use either.
     */
    suspend fun getPmTaskSteps(
        params: PmTaskParams,
        onError: (e: Throwable) -> Unit,
        onSuccess: (pmTaskSteps: KmmDataResponse<PMTaskStepsFormContainer>) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer>
}
