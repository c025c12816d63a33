/*
 * Declares a search that returns items as a list and, unlike the load contract, requires a
 * non-null onError callback.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

public interface SearchUseCase<I: BusinessObject, P: ObjectParams<I>> : UseCase {
    suspend operator fun invoke(params: P, onError: (Throwable) -> Unit): KmmDataResponse<List<I>>
}
