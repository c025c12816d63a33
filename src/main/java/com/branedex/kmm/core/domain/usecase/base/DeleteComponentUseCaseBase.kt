/*
 * Runs the shared delete flow: the subclass's getParams prepares the parameters, the current
 * connectivity profile is set and logged, and the repository deletes the item when permission is
 * granted; otherwise the subclass's errorMessage is returned.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

abstract class DeleteComponentUseCaseBase<I : BusinessObject, P : ObjectParams<I>>(
    private val repo: Repository<I, P>,
    private val userConnectivityProfile: GetUserConnectivityProfile
): DeleteComponentUseCase<I, P> {

    abstract val errorMessage: String

    override suspend operator fun invoke(
        params: P,
        onError: ((throwable: Throwable) -> Unit)?,
        onSuccess: ((response: KmmDataResponse<Boolean>) -> Unit)?
    ): KmmDataResponse<Unit> {
        // The profile is set after getParams runs, so any profile that getParams writes is
        // overwritten.
        val parameters = getParams(params).also {
            it.profile = userConnectivityProfile.invoke()
            getLogger().d("Current User Profile Mode is: ${it.profile}")
        }

        if (hasPermission()) {
            // Null callbacks are replaced with empty lambdas, so the repository always receives a
            // callback.
            return repo.deleteItem(parameters, onError ?: {}, onSuccess ?: {})
        }
        return KmmDataResponse.ErrorWithMessage(errorMessage)
    }

    abstract fun getParams(params: P): P
}
