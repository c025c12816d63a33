/*
 * Contract for loading a full, unpaged list of materials for the given params, with an optional
 * error callback.
 */
package com.branedex.kmm.core.domain.usecase.material

import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.network.service.KmmDataResponse

interface MaterialListUseCase {
    suspend operator fun invoke(
        params: MaterialParams,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<out List<Material>>
}
