/*
 * Declares a use case that loads the detail of one business object for the given parameters, with
 * an onError callback for failures.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

interface GetDetailUseCase<I: BusinessObject, P: ObjectParams<I>> : UseCase{

    suspend operator fun invoke(params: P, onError: (throwable: Throwable) -> Unit): KmmDataResponse<I>

}
