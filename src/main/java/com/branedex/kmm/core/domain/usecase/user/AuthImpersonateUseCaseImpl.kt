/*
 * Implements impersonation by passing each call straight to the injected UserRepository, adding no
 * logic of its own.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ImpersonatedUserResponse
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse

class AuthImpersonateUseCaseImpl(
    private val userRepo: UserRepository
) : AuthImpersonateUseCase {

    override suspend operator fun invoke(
        username: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ImpersonatedUserResponse> {
        // The repository's response, success or failure, is returned unchanged, and onError is
        // handed on exactly as given.
        return userRepo.postAuthImpersonate(username, onError)
    }

    override suspend fun cancelImpersonation(
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<CurrentUser> {
        // A null onError becomes a callback that does nothing.
        return userRepo.cancelImpersonation(onError ?: {})
    }

}
