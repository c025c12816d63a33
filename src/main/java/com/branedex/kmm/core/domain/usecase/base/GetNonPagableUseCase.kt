/*
 * Declares a use case that loads the full list of items for the given parameters in one response,
 * without paging, and takes an onError callback.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

interface GetNonPagableUseCase<I : BusinessObject, P : ObjectParams<I>> : UseCase {
    suspend operator fun invoke(
        params: P,
        onError: (throwable: Throwable) -> Unit
    ): KmmDataResponse<List<I>>
}
