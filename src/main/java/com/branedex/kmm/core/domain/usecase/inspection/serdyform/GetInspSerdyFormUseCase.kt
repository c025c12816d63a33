/*
 * Declares the call that fetches an inspection's main form, taking inspection params plus error
 * and success callbacks and also returning the response.
 */
package com.branedex.kmm.core.domain.usecase.inspection.serdyform

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.network.service.KmmDataResponse

interface GetInspSerdyFormUseCase {
    operator suspend fun invoke(
        params: InspectionParams,
        onError: (e: Throwable) -> Unit,
        onSuccess: (value: KmmDataResponse<InspectionMainForm?>) -> Unit
    ): KmmDataResponse<InspectionMainForm?>
}
