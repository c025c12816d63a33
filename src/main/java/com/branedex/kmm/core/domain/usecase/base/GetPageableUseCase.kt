package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

interface GetPageableUseCase<I : BusinessObject, P: ObjectParams<I>> : UseCase{

    /**
     * params is nullable here, unlike the other use cases; results come wrapped in a
     * PagedResponse.
     */
    suspend operator fun invoke(params: P?) : KmmDataResponse<PagedResponse<I>>

}
