/*
 * Implements device unregistration by passing the token and error callback to the UserRepository,
 * returning whatever response it gives.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

class UnRegisterDeviceUseCaseImpl(private val userRepo: UserRepository): UnRegisterDeviceUseCase {

    override suspend operator fun invoke(
        deviceToken: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse> {
        return userRepo.unRegisterDevice(deviceToken, onError)
    }

}
