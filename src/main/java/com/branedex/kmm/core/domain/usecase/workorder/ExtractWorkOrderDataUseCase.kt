/*
 * Declares a use case whose suspend invoke takes WorkOrderParams and returns a Boolean
 * KmmDataResponse.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.network.service.KmmDataResponse

interface ExtractWorkOrderDataUseCase : UseCase {
    suspend operator fun invoke(
        params: WorkOrderParams
    ): KmmDataResponse<Boolean>
}
