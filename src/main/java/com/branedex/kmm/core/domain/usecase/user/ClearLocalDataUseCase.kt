/*
 * Declares a suspending call that clears local data, reporting through callbacks and a Boolean.
 */
package com.branedex.kmm.core.domain.usecase.user

interface ClearLocalDataUseCase {
    suspend operator fun invoke(
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ): Boolean
}
