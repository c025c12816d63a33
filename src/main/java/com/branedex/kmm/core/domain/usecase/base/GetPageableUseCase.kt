/*
 * Declares a use case that loads a page of items for the given parameters; unlike the detail and
 * list use cases, it takes no error callback.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

interface GetPageableUseCase<I : BusinessObject, P: ObjectParams<I>> : UseCase{

    /**
     * Results come wrapped in a PagedResponse.
     */
    suspend operator fun invoke(params: P) : KmmDataResponse<PagedResponse<I>>

}
