/*
 * Declares both password-reset steps: requesting a reset by email, then setting a new password
 * with a reset token and its confirmation.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

interface PasswordResetUseCase {

    suspend fun passwordResetRequest(email: String): KmmDataResponse<ServerResponse>

    suspend fun passwordReset(
        resetToken: String,
        password: String,
        confirmPassword: String
    ): KmmDataResponse<ServerResponse>

}
