/*
 * Declares multipart submission for one params object or a list. The list overload tags each
 * response, error and success with an Int.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

public interface SubmitMultipartDataUseCase<I: BusinessObject, P: ObjectParams<I>> : UseCase {
    /**
     * onError here receives a String alongside the Throwable.
     */
    suspend operator fun invoke(
        params: P,
        onError: ((Throwable, String) -> Unit)?,
        onSuccess: ((I) -> Unit)?
    ): KmmDataResponse<I>

    suspend operator fun invoke(
        params: List<P>,
        onError: ((Pair<out Throwable, Int>) -> Unit)?,
        onSuccess: ((Pair<out I, Int>) -> Unit)?
    ): List<Pair<KmmDataResponse<out I>, Int>>
}
