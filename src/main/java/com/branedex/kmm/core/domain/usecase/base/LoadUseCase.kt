/*
 * Declares a load that returns a Boolean response while loaded items, progress and errors arrive
 * through optional callbacks. Every argument after params defaults to null, so callers may pass
 * params alone.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

public interface LoadUseCase<I : BusinessObject, P : ObjectParams<I>> : UseCase {
    suspend operator fun invoke(
        params: P,
        config: LoaderConfig? = null,
        onLoaded: ((List<I>) -> Unit)? = null,
        onProgress: ((List<I>, progress: Int) -> Unit)? = null,
        onError: ((error: Throwable) -> Unit)? = null
    ): KmmDataResponse<Boolean>
}
