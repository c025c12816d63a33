/*
 * Declares a suspending call that registers the device described by DeviceParam, returning the
 * server response and reporting errors through a callback.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

interface RegisterDeviceUseCase {
    suspend operator fun invoke(
        deviceParam: DeviceParam,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse>
}
