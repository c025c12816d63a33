package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

interface DeleteComponentUseCase<I: BusinessObject, P: ObjectParams<I>> : UseCase{

    /**
     * onSuccess receives a nullable Boolean; the returned KmmDataResponse<Unit> is a separate
     * result from that callback.
     */
    suspend operator fun invoke(params: P, onError: (throwable: Throwable) -> Unit, onSuccess: (response: KmmDataResponse<Boolean?>) -> Unit): KmmDataResponse<Unit>


}
