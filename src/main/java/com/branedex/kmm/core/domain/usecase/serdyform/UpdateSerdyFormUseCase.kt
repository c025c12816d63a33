/*
 * Contract for saving a SerdyForm. It takes the params plus error and success callbacks that may
 * each be null, and returns the response wrapping the resulting form.
 */
package com.branedex.kmm.core.domain.usecase.serdyform

import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.network.service.KmmDataResponse

interface UpdateSerdyFormUseCase {
    suspend operator fun invoke(
        params: SerdyFormParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<FormWrapper>) -> Unit)?
    ): KmmDataResponse<FormWrapper>
}
