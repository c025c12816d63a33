package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Upsert of one business object; onError receives only the Throwable, with no message string.
 * Either callback may be left out (null).
 */
interface UpsertComponentUseCase<I: BusinessObject, P : ObjectParams<I>> : UseCase {

    suspend operator fun invoke(
        params: P,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<I>) -> Unit)?
    ): KmmDataResponse<I>
}
