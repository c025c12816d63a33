/*
 * Declares a synchronous use case reporting whether offline sync is pending.
 */
package com.branedex.kmm.core.domain.usecase.offline

import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.network.service.KmmDataResponse

interface IsOfflineSyncPendingUseCase: UseCase {
    operator fun invoke(): KmmDataResponse<Boolean>
}
