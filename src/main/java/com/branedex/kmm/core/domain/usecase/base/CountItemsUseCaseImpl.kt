/*
 * Counts items by setting the user's connectivity profile on the parameters and asking the
 * repository for the count, or returns an error response when permission is denied.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse

abstract class CountItemsUseCaseImpl<I : BusinessObject, P: ObjectParams<I>>(
    private val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val repository: Repository<I, P>
): CountItemsUseCase<I, P> {

    override suspend operator fun invoke(params: P): KmmDataResponse<Int> {
        // parameters is the same object as params, so the caller also sees the profile assignment.
        val parameters = params
        parameters.profile = getCurrentUserConnectivityProfile.invoke()
        if (hasPermission()) {
            // No error callback is passed on.
            return repository.getItemsCount(parameters) {}
        }
        return KmmDataResponse.Error(Exception("No permissions granted for this action"))
    }
}
