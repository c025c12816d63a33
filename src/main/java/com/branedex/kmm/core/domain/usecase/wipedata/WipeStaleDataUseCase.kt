/*
 * Declares a suspending use case that takes no arguments and returns a Boolean wrapped in
 * KmmDataResponse.
 */
package com.branedex.kmm.core.domain.usecase.wipedata

import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.network.service.KmmDataResponse

interface WipeStaleDataUseCase : UseCase {
    suspend operator fun invoke(): KmmDataResponse<Boolean>
}
