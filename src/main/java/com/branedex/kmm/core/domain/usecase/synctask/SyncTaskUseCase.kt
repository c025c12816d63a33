/*
 * Defines the task sync contract: a suspend operator invoke taking SyncParams and two callbacks,
 * returning a Boolean KmmDataResponse.
 */
package com.branedex.kmm.core.domain.usecase.synctask

import com.branedex.kmm.common.params.SyncParams
import com.branedex.kmm.network.service.KmmDataResponse

interface SyncTaskUseCase {
    suspend operator fun invoke(
        params: SyncParams,
        onError: (Throwable) -> Unit,
        onResult: (KmmDataResponse<Boolean>) -> Unit
    ) :KmmDataResponse<Boolean>
}
