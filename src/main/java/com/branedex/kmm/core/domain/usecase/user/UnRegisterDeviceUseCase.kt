/*
 * Declares a suspending call that unregisters a device by its token and returns the server
 * response.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

interface UnRegisterDeviceUseCase {
    suspend operator fun invoke(
        deviceToken: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse>

}
