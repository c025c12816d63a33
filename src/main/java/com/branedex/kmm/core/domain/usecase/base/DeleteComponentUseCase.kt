package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

interface DeleteComponentUseCase<I: BusinessObject, P: ObjectParams<I>> : UseCase{

    /**
     * The returned KmmDataResponse<Unit> is a separate result from the onSuccess callback. Either
     * callback may be left out (null).
     */
    suspend operator fun invoke(params: P, onError: ((throwable: Throwable) -> Unit)?, onSuccess: ((response: KmmDataResponse<Boolean>) -> Unit)?): KmmDataResponse<Unit>


}
