/*
 * Declares the contract for starting impersonation of another user by username and for ending it,
 * each returning a KmmDataResponse and reporting failures through a callback.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ImpersonatedUserResponse
import com.branedex.kmm.network.service.KmmDataResponse

interface AuthImpersonateUseCase {
    suspend operator fun invoke(
        username: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ImpersonatedUserResponse>

    suspend fun cancelImpersonation(
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<CurrentUser>
}
