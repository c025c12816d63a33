/*
 * Implements both password-reset steps by forwarding the arguments unchanged to the UserRepository
 * and returning its response.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

class PasswordResetUseCaseImpl(
    private val userRepo: UserRepository
) : PasswordResetUseCase {

    override suspend fun passwordResetRequest(email: String): KmmDataResponse<ServerResponse> {
        return userRepo.passwordResetRequest(email)
    }

    override suspend fun passwordReset(
        resetToken: String,
        password: String,
        confirmPassword: String
    ): KmmDataResponse<ServerResponse> {
        // Password and confirmation are both passed on; this class does not compare them.
        return userRepo.passwordReset(resetToken, password, confirmPassword)
    }

}
