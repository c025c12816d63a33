/*
 * Implements device registration by forwarding the DeviceParam and onError to the UserRepository
 * and returning its response unchanged.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

class RegisterDeviceUseCaseImpl(
    private val userRepo: UserRepository
) : RegisterDeviceUseCase {

    override suspend operator fun invoke(
        deviceParam: DeviceParam,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse> {
        return userRepo.registerDevice(deviceParam, onError)
    }
}
