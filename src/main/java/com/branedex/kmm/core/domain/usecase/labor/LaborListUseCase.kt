/*
 * States the contract for loading labor items from params, with an optional error callback.
 */
package com.branedex.kmm.core.domain.usecase.labor

import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.network.service.KmmDataResponse

interface LaborListUseCase {
    suspend operator fun invoke(
        params: LaborParams,
        onError: ((Throwable) -> Unit)?
        ): KmmDataResponse<out List<Labor>>
}
